package app.dorbeno.ui

/** The translate screen's speech result handler, under the name TranslateFragment uses. */
typealias SpeechResultCallback = SpeechInputResultCallback
