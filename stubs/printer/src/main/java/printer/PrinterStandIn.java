// The printer stand-in: a device the app talks to, not part of the app. An MQTT broker over TLS (Moquette) with a
// simulated printer that publishes reports computed from its own running state and answers pushall and get_version,
// and an implicit-TLS FTPS server (Apache FtpServer) that serves a folder of print projects. Its certificate is
// self-signed and names the printer's serial.
package printer;

import io.moquette.broker.ISslContextCreator;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Starts the stand-in. Arguments are {@code key=value}: {@code folder} (the FTPS root with the print projects,
 * default {@code printer-files}), {@code serial} (default {@code 01P00C000000001}), {@code code} (the access code,
 * default {@code 12345678}), {@code host} (default 127.0.0.1), {@code mqttPort} (8883), {@code ftpPort} (990),
 * {@code printSeconds} (length of one simulated print, 120), {@code pauseSeconds} (idle time between prints, 30).
 */
public final class PrinterStandIn {

    private static final Pattern COMMAND = Pattern.compile("\"command\"\\s*:\\s*\"([a-z_]+)\"");
    private static final Pattern SEQUENCE = Pattern.compile("\"sequence_id\"\\s*:\\s*\"?([0-9]+)");
    private static final String STORE_PASSWORD = "standin";

    private final Map<String, String> options;
    private final String serial;
    private final File folder;
    private final Server broker = new Server();
    private final SimulatedPrinter printer;

    private PrinterStandIn(Map<String, String> options) {
        this.options = options;
        this.serial = options.getOrDefault("serial", "01P00C000000001");
        this.folder = new File(options.getOrDefault("folder", "printer-files")).getAbsoluteFile();
        this.printer = new SimulatedPrinter(serial, folder,
                Integer.parseInt(options.getOrDefault("printSeconds", "120")),
                Integer.parseInt(options.getOrDefault("pauseSeconds", "30")));
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new LinkedHashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq > 0) {
                options.put(arg.substring(0, eq), arg.substring(eq + 1));
            }
        }
        new PrinterStandIn(options).start();
    }

    private void start() throws Exception {
        String host = options.getOrDefault("host", "127.0.0.1");
        String code = options.getOrDefault("code", "12345678");
        folder.mkdirs();
        File state = Files.createTempDirectory("printer-standin").toFile();
        // Like a real printer, the stand-in keeps its certificate across restarts (one per host and serial), so an
        // app that pinned it reconnects when the stand-in is back.
        File keystore = createCertificate(new File(System.getProperty("java.io.tmpdir"),
                "printer-standin-" + host + "-" + serial + ".p12"));

        Properties props = new Properties();
        props.setProperty("host", host);
        props.setProperty("port", "disabled");
        props.setProperty("websocket_port", "disabled");
        props.setProperty("ssl_port", options.getOrDefault("mqttPort", "8883"));
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("data_path", new File(state, "mqtt").getPath());
        ISslContextCreator tls = () -> {
            try {
                return SslContextBuilder.forServer(keyManagers(keystore)).build();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        IAuthenticator login = (clientId, user, password) ->
                "bblp".equals(user) && password != null && code.equals(new String(password, StandardCharsets.UTF_8));
        IAuthorizatorPolicy topics = new IAuthorizatorPolicy() {
            @Override
            public boolean canWrite(Topic topic, String user, String client) {
                return topic.toString().equals("device/" + serial + "/request");
            }

            @Override
            public boolean canRead(Topic topic, String user, String client) {
                return topic.toString().startsWith("device/");
            }
        };
        AbstractInterceptHandler requests = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "printer";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                System.err.println("broker: " + error);
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                String payload = msg.getPayload().toString(StandardCharsets.UTF_8);
                if (msg.getTopicName().equals("device/" + serial + "/request")) {
                    answer(payload);
                }
            }
        };
        broker.startServer(new MemoryConfig(props), List.of(requests), tls, login, topics);
        System.out.println("MQTT over TLS on " + host + ":" + props.getProperty("ssl_port") + ", serial " + serial);

        startFtps(host, code, keystore, state);

        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
        clock.scheduleAtFixedRate(() -> {
            try {
                printer.tick();
                publish(printer.report("push_status"));
            } catch (RuntimeException e) {
                System.err.println("printer: " + e);
            }
        }, 1, 1, TimeUnit.SECONDS);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stopServer));
    }

    /** pushall gets the full state at once, get_version the firmware modules; the broker refuses anything else. */
    private void answer(String payload) {
        Matcher command = COMMAND.matcher(payload);
        if (!command.find()) {
            return;
        }
        Matcher sequence = SEQUENCE.matcher(payload);
        String seq = sequence.find() ? sequence.group(1) : "0";
        System.out.println("request: " + command.group(1));
        // Only pushall and get_version get a reply. Any other command, for example one to pause or
        // stop a print, is printed and then ignored, so nothing the app sends changes the
        // simulated print, unlike a real printer. The pushall reply also carries the report's own
        // seconds counter as sequence_id, not the request's.
        if ("pushall".equals(command.group(1))) {
            publish(printer.report("push_status"));
        } else if ("get_version".equals(command.group(1))) {
            publish(printer.version(seq));
        }
    }

    private void publish(String json) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName("device/" + serial + "/report")
                .qos(MqttQoS.AT_MOST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8))
                .build(), "printer-" + serial);
    }

    private void startFtps(String host, String code, File keystore, File state) throws Exception {
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(host);
        listener.setPort(Integer.parseInt(options.getOrDefault("ftpPort", "990")));
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(keystore);
        ssl.setKeystoreType("PKCS12");
        ssl.setKeystorePassword(STORE_PASSWORD);
        ssl.setKeyPassword(STORE_PASSWORD);
        listener.setSslConfiguration(ssl.createSslConfiguration());
        listener.setImplicitSsl(true);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress(host);
        data.setPassivePorts("50000-50100");
        data.setImplicitSsl(true);
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());

        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        File userFile = new File(state, "users.properties");
        userFile.createNewFile();
        users.setFile(userFile);
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager manager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName("bblp");
        user.setPassword(code);
        user.setHomeDirectory(folder.getPath());
        List<Authority> rights = new ArrayList<>();
        rights.add(new WritePermission());
        user.setAuthorities(rights);
        manager.save(user);

        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(manager);
        FtpServer server = factory.createServer();
        server.start();
        System.out.println("FTPS (implicit TLS) on " + host + ":" + listener.getPort() + " serving " + folder);
    }

    /** A self-signed RSA certificate whose common name is the serial, made once with the JDK's keytool and kept in store. */
    private File createCertificate(File store) throws Exception {
        if (store.isFile()) {
            return store;
        }
        // Written beside and then renamed, so a stand-in starting at the same time never reads half a keystore.
        File fresh = new File(store.getPath() + "." + ProcessHandle.current().pid());
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "printer", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=" + serial, "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-keystore", fresh.getPath(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .inheritIO().start();
        if (p.waitFor() != 0 || !fresh.renameTo(store)) {
            throw new IllegalStateException("keytool failed");
        }
        return store;
    }

    private static KeyManagerFactory keyManagers(File store) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, STORE_PASSWORD.toCharArray());
        return factory;
    }

    /**
     * The printer's running state. It prints the projects of its folder in turn: PREPARE, then RUNNING with
     * progress, layers, remaining time and heating, then FINISH; the active AMS tray loses filament as it prints.
     */
    static final class SimulatedPrinter {
        private final String serial;
        private final File folder;
        private final int printSeconds;
        private final int pauseSeconds;
        private final double[] remain = {100, 80, 0, 0};
        private String state = "IDLE";
        private int seconds;
        private int printed;
        private int taskId = 1000;
        private String project;
        private long startedAt;
        private double nozzle = 25;
        private double bed = 25;

        SimulatedPrinter(String serial, File folder, int printSeconds, int pauseSeconds) {
            this.serial = serial;
            this.folder = folder;
            this.printSeconds = Math.max(10, printSeconds);
            this.pauseSeconds = Math.max(1, pauseSeconds);
        }

        synchronized void tick() {
            seconds++;
            switch (state) {
                case "IDLE":
                case "FINISH":
                    if (seconds >= pauseSeconds) {
                        String[] projects = folder.list((dir, name) -> name.endsWith(".3mf"));
                        if (projects != null && projects.length > 0) {
                            Arrays.sort(projects);
                            // Projects are taken in sorted name order, cycling by the count of
                            // finished prints. The file's contents are never opened, so every
                            // project prints for the same printSeconds with the same 50 layers
                            // whatever it contains.
                            String file = projects[printed % projects.length];
                            project = file.replaceAll("(\\.gcode)?\\.3mf$", "");
                            taskId++;
                            startedAt = System.currentTimeMillis() / 1000;
                            state = "PREPARE";
                            seconds = 0;
                        }
                    }
                    break;
                case "PREPARE":
                    if (seconds >= 5) {
                        state = "RUNNING";
                        seconds = 0;
                    }
                    break;
                default:
                    if (seconds >= printSeconds) {
                        state = "FINISH";
                        printed++;
                        seconds = 0;
                    } else {
                        // Only tray 0 drains, by 10 percent per print whatever the project: with
                        // printSeconds 120 that is 10/120 per second. It is never refilled, so
                        // from 100 it stays at 0 after ten prints. Tray 1 stays at 80 for ever.
                        remain[0] = Math.max(0, remain[0] - 10.0 / printSeconds);
                    }
            }
            boolean heating = state.equals("PREPARE") || state.equals("RUNNING");
            nozzle = approach(nozzle, heating ? 220 : 25, 15);
            bed = approach(bed, heating ? 60 : 25, 5);
        }

        private static double approach(double value, double target, double step) {
            return value < target ? Math.min(target, value + step) : Math.max(target, value - step);
        }

        synchronized String report(String command) {
            boolean running = state.equals("RUNNING");
            // The integer division gives, for printSeconds 120 and seconds 60, 50 percent and
            // layer 25 of 50. The remaining time is rounded up to whole minutes: (120 - 60 + 59) /
            // 60 = 1.
            int percent = running ? seconds * 100 / printSeconds : state.equals("FINISH") ? 100 : 0;
            int totalLayers = 50;
            Map<String, Object> print = new LinkedHashMap<>();
            print.put("command", command);
            print.put("sequence_id", String.valueOf(seconds));
            print.put("gcode_state", state);
            print.put("stg_cur", state.equals("PREPARE") ? 2 : 0);
            print.put("task_id", project == null ? "0" : String.valueOf(taskId));
            print.put("subtask_name", project == null ? "" : project);
            print.put("gcode_file", project == null ? "" : project + ".gcode.3mf");
            // The plate is always 1. gcode_file is always the project name plus ".gcode.3mf", even
            // when the file in the folder ended in plain ".3mf".
            print.put("plate_idx", project == null ? 0 : 1);
            print.put("gcode_start_time", project == null ? "0" : String.valueOf(startedAt));
            print.put("mc_percent", percent);
            print.put("layer_num", percent * totalLayers / 100);
            print.put("total_layer_num", project == null ? 0 : totalLayers);
            print.put("mc_remaining_time", running ? (printSeconds - seconds + 59) / 60 : 0);
            print.put("nozzle_temper", round(nozzle));
            print.put("nozzle_target_temper", state.equals("PREPARE") || running ? 220 : 0);
            print.put("bed_temper", round(bed));
            print.put("bed_target_temper", state.equals("PREPARE") || running ? 60 : 0);
            // Chamber temperature, fan speeds, Wi-Fi signal, nozzle size and the AMS humidity and
            // temperature are fixed values here, so the app never sees them change as it would
            // with a real printer's readings.
            print.put("chamber_temper", 28);
            print.put("nozzle_diameter", "0.4");
            print.put("nozzle_type", "hardened_steel");
            print.put("cooling_fan_speed", running ? "15" : "0");
            print.put("big_fan1_speed", "0");
            print.put("big_fan2_speed", "0");
            print.put("heatbreak_fan_speed", state.equals("IDLE") ? "0" : "15");
            print.put("spd_lvl", 2);
            print.put("spd_mag", 100);
            print.put("wifi_signal", "-45dBm");
            print.put("print_error", 0);
            print.put("print_type", project == null ? "idle" : "local");
            print.put("sdcard", true);
            // An AMS warning (HMS 0700_2000_0002_0001) is up while a print runs from 40 to 60 %, so a print shows
            // one HMS start and one end.
            print.put("hms", running && percent >= 40 && percent < 60
                    ? List.of(Map.of("attr", 0x07002000, "code", 0x00020001)) : List.of());
            print.put("mapping", project == null ? List.of() : List.of(0));
            print.put("ams", ams());
            print.put("vt_tray", tray(254, null, null, null, 0, null));
            return toJson(Map.of("print", print));
        }

        private Map<String, Object> ams() {
            List<Object> trays = new ArrayList<>();
            trays.add(tray(0, "PLA", "FF8000FF", "Bambu PLA Basic", remain[0], "A1B2C3D4E5F60718293A4B5C6D7E8F90"));
            trays.add(tray(1, "PETG", "000000FF", "Bambu PETG HF", remain[1], "00000000000000000000000000000000"));
            trays.add(tray(2, null, null, null, 0, null));
            trays.add(tray(3, null, null, null, 0, null));
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("id", "0");
            unit.put("humidity", "4");
            unit.put("humidity_raw", "31");
            unit.put("temp", "24.5");
            unit.put("dry_time", 0);
            unit.put("tray", trays);
            Map<String, Object> ams = new LinkedHashMap<>();
            ams.put("ams", List.of(unit));
            ams.put("ams_exist_bits", "1");
            ams.put("tray_exist_bits", "3");
            ams.put("tray_now", state.equals("RUNNING") ? "0" : "255");
            return ams;
        }

        private static Map<String, Object> tray(int id, String type, String color, String brand, double remain,
                String uuid) {
            Map<String, Object> tray = new LinkedHashMap<>();
            tray.put("id", String.valueOf(id));
            if (type != null) {
                tray.put("tray_type", type);
                tray.put("tray_color", color);
                tray.put("cols", List.of(color));
                tray.put("tray_sub_brands", brand);
                tray.put("tray_info_idx", type.equals("PLA") ? "GFA00" : "GFG02");
                tray.put("tray_uuid", uuid);
                tray.put("tag_uid", uuid.substring(0, 16));
                tray.put("tray_diameter", "1.75");
                tray.put("tray_weight", "1000");
                tray.put("remain", (int) Math.round(remain));
            }
            return tray;
        }

        synchronized String version(String sequence) {
            List<Object> modules = new ArrayList<>();
            modules.add(module("ota", "01.08.02.00", serial, "C12"));
            modules.add(module("mc", "00.00.30.72", serial.substring(0, 8) + "MC", "C12"));
            modules.add(module("ams/0", "00.00.06.49", serial.substring(0, 8) + "AMS", "AMS08"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("command", "get_version");
            info.put("sequence_id", sequence);
            info.put("module", modules);
            return toJson(Map.of("info", info));
        }

        private static Map<String, Object> module(String name, String version, String sn, String project) {
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("name", name);
            module.put("sw_ver", version);
            module.put("sn", sn);
            module.put("hw_ver", "");
            module.put("project_name", project);
            return module;
        }

        private static double round(double value) {
            return Math.round(value * 10) / 10.0;
        }
    }

    static String toJson(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(first ? "" : ",");
                write(String.valueOf(e.getKey()), out);
                out.append(':');
                write(e.getValue(), out);
                first = false;
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                out.append(first ? "" : ",");
                write(item, out);
                first = false;
            }
            out.append(']');
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else {
            out.append(value);
        }
    }
}
