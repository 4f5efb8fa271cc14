/*
 * Exposes connectivity as booleans: each connection state the monitor emits is mapped to true when
 * it equals CONNECTED and to false for any other state.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.ConnectivityMonitor
import rx.Observable
import rx.functions.Func1

class NetworkConnectedUseCase(private val networkRepository: ConnectivityMonitor) :
    SingleUseCase<Boolean, Unit>() {

    override fun buildSingle(params: Unit): Observable<Boolean> {
        return networkRepository.getConnectivityState()
            .map(ConnectedStateMapper)
    }

    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private object ConnectedStateMapper : Func1<ConnectivityMonitor.ConnectionState, Boolean> {
        override fun call(state: ConnectivityMonitor.ConnectionState): Boolean {
            return state == ConnectivityMonitor.ConnectionState.CONNECTED
        }
    }
}
