package app.core.app

/** Binding variable ids, as the binding compiler would number them. */
object BR {
    const val _all = 0
    const val item = 11
}
