package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.ConnectivityMonitor
import rx.Observable
import rx.functions.Func1

class NetworkConnectedUseCase(private val networkRepository: ConnectivityMonitor) :
    SingleUseCase<Boolean, Unit>() {

    override fun createObservable(params: Unit): Observable<Boolean> {
        return networkRepository.getConnectivityState()
            .i(ConnectedStateMapper)
    }

    /**
     * True only for CONNECTED; every other ConnectivityState value maps to false.
     */
    private object ConnectedStateMapper : Func1<ConnectivityMonitor.ConnectivityState, Boolean> {
        override fun call(state: ConnectivityMonitor.ConnectivityState): Boolean {
            return state == ConnectivityMonitor.ConnectivityState.CONNECTED
        }
    }
}
