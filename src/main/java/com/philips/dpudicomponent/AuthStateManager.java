/*
 * Keeps one AuthState in memory and mirrors it to an IAppAuthStateStore under the key
 * UDI_Auth_State. getAuthState loads from the store on first use and caches the result.
 * setAuthState and the two update methods write to the store first and then replace the cache. The
 * ReentrantLock serialises store reads and writes, while the cache relies on AtomicReference
 * operations alone.
 */
package com.philips.dpudicomponent;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Weakly held singleton that caches the latest AuthState and persists it through an IAppAuthStateStore.
 */
public class AuthStateManager {
    /**
     * Holding the instance weakly lets it be collected, and the next getInstance then builds a
     * fresh manager. While one is still alive, the store argument is ignored.
     */
    public static final AtomicReference<WeakReference<AuthStateManager>> weakInstance =
            new AtomicReference<>(new WeakReference<AuthStateManager>(null));

    public final ReentrantLock lock;
    public final AtomicReference<AuthState> cachedState;
    public final IAppAuthStateStore store;

    private AuthStateManager(final IAppAuthStateStore store) {
        this.store = store;
        lock = new ReentrantLock();
        cachedState = new AtomicReference<>();
    }

    public static AuthStateManager getInstance(final IAppAuthStateStore store) {
        final AuthStateManager ref = weakInstance.get().get();
        if (ref == null) {
            final AuthStateManager result = new AuthStateManager(store);
            weakInstance.set(new WeakReference<>(result));
            return result;
        } else {
            return ref;
        }
    }

    /**
     * On a cache miss two threads may both read the store. compareAndSet lets only the first
     * result in, and the other thread returns that cached object instead of its own.
     */
    public AuthState getAuthState() {
        if (cachedState.get() != null) {
            return cachedState.get();
        }
        final AuthState currentState = readStoredState();
        if (cachedState.compareAndSet(null, currentState)) {
            return currentState;
        }
        return cachedState.get();
    }

    /**
     * Never returns null: a missing value, read as the empty default, and JSON that fails to parse
     * both yield a new empty AuthState.
     */
    public final AuthState readStoredState() {
        lock.lock();
        try {
            final String currentState = store.getValue("UDI_Auth_State", "");
            if (TextUtils.isEmpty(currentState)) {
                return new AuthState();
            }
            try {
                return AuthState.jsonDeserialize(currentState);
            } catch (JSONException jsonException) {
                return new AuthState();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Passing null removes the stored value and empties the cache, so the next getAuthState
     * rereads the store and returns a new empty AuthState.
     */
    public AuthState setAuthState(final AuthState state) {
        writeStoredState(state);
        cachedState.set(state);
        return state;
    }

    public AuthState updateFromTokenResponse(final TokenResponse response,
                                             final AuthorizationException exception) {
        final AuthState state = getAuthState();
        // update mutates the very object held in the cache, so the cache reflects the change
        // before setAuthState persists it.
        state.update(response, exception);
        return setAuthState(state);
    }

    public AuthState updateFromAuthorization(final AuthorizationResponse response,
                                             final AuthorizationException exception) {
        final AuthState state = getAuthState();
        state.update(response, exception);
        return setAuthState(state);
    }

    public final void writeStoredState(final AuthState state) {
        lock.lock();
        try {
            if (state == null) {
                store.removeValue("UDI_Auth_State");
            } else {
                store.saveValue("UDI_Auth_State", state.jsonSerializeString());
            }
        } finally {
            lock.unlock();
        }
    }
}
