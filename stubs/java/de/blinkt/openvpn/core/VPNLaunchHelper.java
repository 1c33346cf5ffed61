// Stand-in for de.blinkt.openvpn (the VPN is a device; no registry here serves it): records the
// profile it was asked to start and reports the state; no tunnel is made, so no bytes move.
package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VPNLaunchHelper {
    public interface StateListener {
        void onStateChanged(boolean connected);
    }

    private static final List<StateListener> sListeners = new CopyOnWriteArrayList<>();
    private static String sHost;
    private static int sPort;
    private static List<String> sAllowedPackages = Collections.emptyList();
    private static boolean sConnected;

    public static void start(Context context, String host, int port, List<String> allowedPackages) {
        sHost = host;
        sPort = port;
        sAllowedPackages = new ArrayList<>(allowedPackages);
        // The state turns connected at once, and listeners hear it on the caller's thread before
        // start returns. A real OpenVPN connection is made asynchronously and may never come up.
        setConnected(true);
    }

    public static void stop() {
        setConnected(false);
    }

    public static boolean isConnected() {
        return sConnected;
    }

    public static String getHost() {
        return sHost;
    }

    public static int getPort() {
        return sPort;
    }

    public static List<String> getAllowedPackages() {
        return sAllowedPackages;
    }

    public static long getBytesIn() {
        return 0L;
    }

    public static long getBytesOut() {
        return 0L;
    }

    public static void addStateListener(StateListener listener) {
        sListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        sListeners.remove(listener);
    }

    private static void setConnected(boolean connected) {
        if (sConnected == connected) {
            return;
        }
        sConnected = connected;
        for (StateListener listener : sListeners) {
            listener.onStateChanged(connected);
        }
    }
}
