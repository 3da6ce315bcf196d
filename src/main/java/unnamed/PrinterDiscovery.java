/*
 * Finds the device's own IPv4 addresses and widens each into a /24 network. It expands those
 * networks into host addresses and probes every host on a pool of 64 threads, keeping the results
 * that come back as DiscoveredPrinter. networks and candidateHosts both read ownAddresses, so the
 * network line shown while searching matches the hosts swept. discover waits for the probes in the
 * order they were submitted, so its result follows host order even though the probes finish in any
 * order.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * "Drucker suchen": the hosts of the device's own IPv4 networks (each non-loopback address of an interface
 * that is up, as the settings' address line reads it, swept as its /24) are probed in parallel with the TLS
 * probe on port 8883 (TelemetryCoroutine case 7); the hosts whose certificate names a printer serial are found.
 */
public final class PrinterDiscovery {
    private PrinterDiscovery() {
    }

    /** The /24 networks swept, e.g. "192.168.1.0/24". */
    public static List<String> networks() {
        List<String> out = new ArrayList<>();
        for (Inet4Address address : ownAddresses()) {
            byte[] bytes = address.getAddress();
            out.add((bytes[0] & 255) + "." + (bytes[1] & 255) + "." + (bytes[2] & 255) + ".0/24");
        }
        return out;
    }

    /** Hosts 1 to 254 of each network, in order. */
    public static List<String> candidateHosts() {
        // The LinkedHashSet drops a host that repeats when two addresses share one /24 while
        // keeping the order in which hosts were first seen.
        Set<String> hosts = new LinkedHashSet<>();
        for (String network : networks()) {
            // Cutting "0/24" off leaves a prefix such as "192.168.1.", so the host number is
            // appended directly. Hosts 0 and 255 are never generated.
            String prefix = network.substring(0, network.length() - "0/24".length());
            for (int host = 1; host < 255; host++) {
                hosts.add(prefix + host);
            }
        }
        return new ArrayList<>(hosts);
    }

    /** The printers that answer the probe among hosts, in host order. */
    public static List<DiscoveredPrinter> discover(List<String> hosts) {
        // At most 64 probes run at once; the rest wait in the pool's queue.
        ExecutorService pool = Executors.newFixedThreadPool(64);
        try {
            List<Future<Object>> probes = new ArrayList<>();
            for (String host : hosts) {
                probes.add(pool.submit(() -> new TelemetryCoroutine(host, null, (byte) 7).invoke(null, null)));
            }
            List<DiscoveredPrinter> found = new ArrayList<>();
            for (Future<Object> probe : probes) {
                try {
                    // get blocks until that probe ends. A probe that throws lands in the catch and
                    // is skipped, and any result that is not a DiscoveredPrinter, null included,
                    // is dropped, so one failing host never stops the sweep.
                    Object result = probe.get();
                    if (result instanceof DiscoveredPrinter) {
                        found.add((DiscoveredPrinter) result);
                    }
                } catch (Exception failed) {
                    // a host whose probe failed is no printer
                }
            }
            return found;
        } finally {
            // shutdownNow in finally interrupts probes still running, also when discover leaves
            // through an exception.
            pool.shutdownNow();
        }
    }

    private static List<Inet4Address> ownAddresses() {
        List<Inet4Address> out = new ArrayList<>();
        try {
            // If enumerating interfaces throws SocketException, the addresses gathered so far are
            // returned, possibly none, and the sweep then covers nothing.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Down and loopback interfaces are skipped, and IPv6 addresses are filtered below,
                // so only routable IPv4 networks are swept.
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (InterfaceAddress entry : network.getInterfaceAddresses()) {
                    InetAddress address = entry.getAddress();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        out.add((Inet4Address) address);
                    }
                }
            }
        } catch (java.net.SocketException unreadable) {
            // no network: nothing to sweep
        }
        return out;
    }
}
