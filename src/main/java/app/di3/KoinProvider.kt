package app.di3

import app.attr.FactoryHolder

/**
 * Reads through FactoryHolder on every call, so nothing is cached here.
 */
fun getKoin(): aw.a_2 {
    return FactoryHolder.getCommonComponent().koinApplication.a
}
