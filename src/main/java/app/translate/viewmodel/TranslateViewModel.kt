package app.translate.viewmodel

/** The conversation calls name the view model that posts their results TranslateViewModel. */
typealias TranslateViewModel = DorbeNoViewModel
