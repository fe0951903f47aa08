/*
 * Wraps a plain callback as a suspend function of CoroutineScope, ignoring the scope.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import kotlinx.coroutines.CoroutineScope

internal class RunOnUiAction(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
       action()
    }
}
