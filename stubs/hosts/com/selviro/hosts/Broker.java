// Stands in for the app's MQTT broker host: Debian's mosquitto (/usr/sbin/mosquitto), started on a
// free loopback port in local-only mode (no config file, so it listens on this machine only and
// takes any user name).
package com.selviro.hosts;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

public class Broker {

    private final Process process;
    private final int port;

    /**
     * Starts mosquitto and returns once its port accepts connections.
     */
    public Broker() throws IOException, InterruptedException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        File log = File.createTempFile("mosquitto", ".log");
        log.deleteOnExit();
        process = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(log).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    process.destroy();
                    throw new IOException("mosquitto did not start on port " + port + ": " + Files.readString(log.toPath()));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * The address the app and the device stand-in connect to, e.g. tcp://127.0.0.1:40123.
     */
    public String uri() {
        return "tcp://127.0.0.1:" + port;
    }
}
