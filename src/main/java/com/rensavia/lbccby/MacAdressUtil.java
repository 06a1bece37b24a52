package com.rensavia.lbccby;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Reads the hardware address of the network interface that holds the local IP address.
 */
public class MacAdressUtil {

    /**
     * Returns the MAC address, such as "02:42:ac:11:00:02", of the interface holding the first
     * non-loopback IPv4 address on an interface that is up; null where there is none.
     */
    public static String getLocalMacAddressFromIp(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp()) {
                    continue;
                }
                for (InetAddress ip : Collections.list(ni.getInetAddresses())) {
                    if (ip instanceof Inet4Address && !ip.isLoopbackAddress()) {
                        byte[] mac = ni.getHardwareAddress();
                        // Only the first matching interface is tried. If it has no hardware
                        // address, the result is null even when a later interface has one.
                        if (mac == null) {
                            return null;
                        }
                        StringBuilder sb = new StringBuilder();
                        for (byte b : mac) {
                            if (sb.length() > 0) {
                                sb.append(':');
                            }
                            // A byte formats unsigned here, so (byte) -84 gives "ac" and 0x02
                            // gives "02".
                            sb.append(String.format("%02x", b));
                        }
                        return sb.toString();
                    }
                }
            }
        } catch (SocketException e) {
            // After a socket error the method falls through and returns null.
            e.printStackTrace();
        }
        return null;
    }
}
