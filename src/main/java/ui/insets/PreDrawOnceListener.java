/*
 * Runs a Runnable once, just before the next draw of a view, then unregisters itself.
 * addOnPreDrawOnce registers one listener as both a pre-draw listener and an attach-state
 * listener. Attaching refreshes the cached ViewTreeObserver, and detaching removes both
 * registrations without running the action.
 */
package ui.insets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public ViewTreeObserver observer;
    public final View view;

    public PreDrawOnceListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void addOnPreDrawOnce(View view, Runnable runnable) {
        if (view == null) {
            // Rejects a null view before any listener is created or registered.
            throw new NullPointerException("view == null");
        }
        PreDrawOnceListener preDrawOnceListener = new PreDrawOnceListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawOnceListener);
        view.addOnAttachStateChangeListener(preDrawOnceListener);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // The stored observer may have died after a re-attach; fall back to the view's current one
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Both registrations are removed before the action runs, so it fires only once.
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // A view's observer can change when it is attached to a window, so the latest one is kept
        // for later removal.
        this.observer = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
