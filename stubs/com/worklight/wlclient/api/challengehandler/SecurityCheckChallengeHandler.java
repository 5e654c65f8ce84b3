/*
 * Stand-in for the IBM MobileFirst Platform client SDK
 * (com.worklight.wlclient.api.challengehandler.SecurityCheckChallengeHandler), which no registry serves: the
 * app's answer to a security check's challenge. See README, "Stand-ins".
 *
 * A request whose token the server refuses with a challenge waits here until the app answers
 * (submitChallengeAnswer); the client then carries on or fails those requests.
 */
package com.worklight.wlclient.api.challengehandler;

import android.os.Handler;
import android.os.Looper;

import com.worklight.wlclient.api.WLClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class SecurityCheckChallengeHandler {
    private final String securityCheck;
    private final List<WLClient.ChallengeWaiter> waiting = new ArrayList<>();

    public SecurityCheckChallengeHandler(String securityCheck) {
        this.securityCheck = securityCheck;
    }

    public String getSecurityCheck() {
        return securityCheck;
    }

    public abstract void handleChallenge(JSONObject challenge);

    public void handleSuccess(JSONObject identity) {
    }

    public void handleFailure(JSONObject error) {
    }

    /** Sends the answer to the security check; the waiting requests go on when it passes. */
    public void submitChallengeAnswer(JSONObject answer) {
        List<WLClient.ChallengeWaiter> waiters = drain();
        WLClient.getInstance().submitAnswer(this, answer, waiters);
    }

    /** Called by the client: a request waits for this check; the first one raises the challenge. */
    public void challenge(JSONObject challenge, WLClient.ChallengeWaiter waiter) {
        boolean first;
        synchronized (waiting) {
            first = waiting.isEmpty();
            waiting.add(waiter);
        }
        if (first) {
            onMain(() -> handleChallenge(challenge));
        }
    }

    /** Runs the app's callbacks on the main thread, as the app's handler shows toasts and screens. */
    public void onMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }

    private List<WLClient.ChallengeWaiter> drain() {
        synchronized (waiting) {
            List<WLClient.ChallengeWaiter> waiters = new ArrayList<>(waiting);
            waiting.clear();
            return waiters;
        }
    }
}
