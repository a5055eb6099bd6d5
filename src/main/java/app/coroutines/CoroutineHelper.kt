package app.coroutines

/** Koin single registered by the app module; nothing asks it for more than its instance. */
class CoroutineHelper
