/*
 * Stand-in for Firebase Instance ID (needs Google's servers): the push token of this install.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
