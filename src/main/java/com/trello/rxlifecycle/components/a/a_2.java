/*
 * Support-library fragment that pushes each lifecycle step as a FragmentEvent into a
 * BehaviorSubject, which holds the latest event for any later subscriber. Events for setting up
 * (attach, create, view created, start, resume) are sent after the superclass call. Those for
 * tearing down (pause, stop, view destroyed, destroy, detach) are sent before it, so subscribers
 * hear of teardown before the superclass has run it.
 */
package com.trello.rxlifecycle.components.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment that publishes each of its lifecycle events to a subject.
 */
public abstract class a_2 extends Fragment {

    /**
     * Created empty, so it holds no event until onAttach runs.
     */
    private final rx.subjects.BehaviorSubject<com.trello.rxlifecycle.android.FragmentEvent> d = rx.subjects.BehaviorSubject.create();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy, so work bound to this event can end ahead of the fragment's
        // own teardown.
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.START);
    }

    @Override
    public void onStop() {
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        d.onNext(com.trello.rxlifecycle.android.FragmentEvent.CREATE_VIEW);
    }
}
