/*
 * Tracks whether the internet can be reached and publishes it as a stream of CONNECTED or
 * NOT_CONNECTED. Constructing the monitor registers a listener at once: a network callback on
 * Lollipop and later, or a connectivity broadcast receiver before that. Both paths confirm a
 * network by checking that a host from string resources is reachable before emitting CONNECTED.
 * The BehaviorSubject replays the latest state to each new subscriber.
 */
package com.syrerex.igrill.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.syrerex.igrill.R
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber
import java.io.IOException
import java.net.InetAddress

class ConnectivityMonitor(private val context: Context) {

    enum class ConnectionState {
        CONNECTED,
        NOT_CONNECTED,
    }

    private val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts as NOT_CONNECTED, so subscribers get a value before any callback or broadcast
     * arrives.
     */
    private val connectivityStateSubject = BehaviorSubject.create(ConnectionState.NOT_CONNECTED)

    fun getConnectivityState(): Observable<ConnectionState> {
        // subscribeOn only moves the subscription; states are delivered on whichever thread calls
        // onNext, either the callback thread or the io scheduler.
        return connectivityStateSubject.asObservable().subscribeOn(Schedulers.io())
    }

    /**
     * Kotlin runs initializers and init blocks in the order they are written, so
     * connectivityManager and the subject above must stay declared before this block.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listenForNetworkCallbacks()
        } else {
            registerLegacyReceiver()
        }
    }

    private fun listenForNetworkCallbacks() {
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, object: ConnectivityManager.NetworkCallback() {
            // The reachability check runs on the callback thread; if it fails nothing is emitted,
            // so the previous state stays.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Timber.d("network available: " + network)
                if (checkGoogleReachable()) {
                    connectivityStateSubject.onNext(ConnectionState.CONNECTED)
                }
            }

            // Only logs; the state changes only in onAvailable or onLost.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                Timber.d("losing network: " + network + " - " + maxMsToLive + " left")

            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Timber.d("network lost: " + network)
                // A lost network emits NOT_CONNECTED only when no other network with internet is still up.
                val otherNetworkUp = connectivityManager.allNetworks.any {
                    it != network && connectivityManager.getNetworkCapabilities(it)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                if (!otherNetworkUp) {
                    connectivityStateSubject.onNext(ConnectionState.NOT_CONNECTED)
                }
            }
        })
    }

    /**
     * Waits at most 1000 ms; a timeout gives false, and an IOException leaves reachable false.
     */
    private fun checkGoogleReachable(): Boolean {
        var reachable = false
        try {
            /* Pings the host the connectivity_check_host setting names */
            reachable = InetAddress.getByName(context.getString(R.string.connectivity_check_host)).isReachable(1000)
        } catch (e: IOException) {
            // Exception means we aren't connected
        }
        Timber.d("google is reachable: " + reachable)
        return reachable
    }

    @Suppress("DEPRECATION")
    private fun registerLegacyReceiver() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras
                // A missing extra counts as not saying there is no connectivity, since only an
                // explicit true blocks the connected check.
                val noConnectivity = extras?.get("noConnectivity")
                val connected =
                        noConnectivity != true &&
                                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
                Timber.d("new connectivity state - connected: " + connected)
                if (connected) {
                    // Unlike the callback path, this one emits NOT_CONNECTED when the host check
                    // fails; the check runs on the io scheduler, off the receiver's thread.
                    Single.fromCallable(this@ConnectivityMonitor::checkGoogleReachable)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({
                                if (it) {
                                    connectivityStateSubject.onNext(ConnectionState.CONNECTED)
                                } else {
                                    connectivityStateSubject.onNext(ConnectionState.NOT_CONNECTED)
                                }
                            }, {
                                Timber.e(it)
                            })
                } else {
                    connectivityStateSubject.onNext(ConnectionState.NOT_CONNECTED)
                }
            }
        }, intentFilter)
    }
}
