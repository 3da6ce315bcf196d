/*
 * Speaks FTP over implicit TLS on port 990. connect() opens the TLS control connection, logs in
 * and switches to protected binary transfers, and close() sends QUIT and drops the socket. Every
 * command goes through sendCommand, which refuses line breaks and verbs outside
 * FtpCommand.ALLOWED, writes the line and reads the answer with readReply. retrieveData opens a
 * passive data connection, wraps it in TLS with the same SSLContext and hands it to a reader
 * callback; listEntries uses it for LIST. The reader and output fields set by connect() are shared
 * by all commands, so connect() must succeed first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class FtpsClient implements Closeable {
    public final String host;
    public final String password;
    public final String user;
    /**
     * Built once in the constructor and used to wrap both the control socket and every data
     * socket.
     */
    public final SSLContext sslContext;
    private static final int PORT = 990;
    public static final EntryParser ENTRY_PARSER = new EntryParser();
    public static final CookieSupport LIST_LINE_PATTERN = new CookieSupport("^([\\-dl])[rwxsStT\\-]{9}\\S*\\s+\\d+\\s+\\S+\\s+\\S+\\s+(\\d+)\\s+\\w{3}\\s+\\d{1,2}\\s+(?:\\d{1,2}:\\d{2}|\\d{4})\\s+(.+)$");
    public SSLSocket controlSocket;
    /**
     * Both stay null until connect() sets them, and while either is null, readReply or sendCommand
     * throws an IOException.
     */
    public BufferedReader reader;
    public OutputStream output;

    public FtpsClient(String host, String password, FtpsTrustManager connectionProvider) {
        this.host = host;
        this.password = password;
        this.user = "bblp";
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            // The supplied trust manager is the only one installed, so it alone decides whether
            // the server certificates pass on both kinds of connection.
            ctx.init(null, (TrustManager[])(new X509TrustManager[]{connectionProvider}), new SecureRandom());
            this.sslContext = ctx;
        } catch (Throwable e) {
            // Checked exceptions from setting up the SSLContext leave the constructor as they are.
            throw sneakyThrow(e);
        }
    }

    public final void connect() throws SocketException, FtpReplyException {
        Socket s = null;
        try {
            SSLSocketFactory factory = this.sslContext.getSocketFactory();
            s = new Socket();
            // A 20000 ms timeout applies to the connect and to every read, on the plain socket and
            // on the TLS socket.
            s.setSoTimeout(20000);
            InetSocketAddress addr = new InetSocketAddress(this.host, PORT);
            s.connect(addr, 20000);
            // TLS is layered over the already connected socket from the first byte; autoClose true
            // means that closing the TLS socket also closes s.
            Socket ssl = factory.createSocket(s, this.host, PORT, true);
            SSLSocket sslSocket = (SSLSocket)ssl;
            sslSocket.setSoTimeout(20000);
            // Forcing the handshake here makes certificate failures surface in connect() rather
            // than on the first read.
            sslSocket.startHandshake();
            this.controlSocket = sslSocket;
            // From here on close() releases the socket.
            s = null;
            this.reader = new BufferedReader(new InputStreamReader(sslSocket.getInputStream(), CharsetHolder.DEFAULT));
            this.output = sslSocket.getOutputStream();
            // The server greeting must be 220 before the login starts.
            checkReply(this.readReply(), 220);
            FloatList reply = sendCommand(FtpCommand.USER, user);
            // A 331 answer asks for the password; a server that answers USER with 230 skips PASS,
            // and any other code fails the 230 check below.
            if (reply.first == 331) {
                reply = sendCommand(FtpCommand.PASS, password);
            }

            checkReply(reply, 230);
            checkReply(sendCommand(FtpCommand.PBSZ, "0"), 200);
            checkReply(sendCommand(FtpCommand.PROT, "P"), 200);
            checkReply(sendCommand(FtpCommand.TYPE, "I"), 200);
        } catch (Throwable e) {
            // s is non-null only when the failure came before controlSocket was stored, so the raw
            // socket is closed here and never left open.
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            SSLSocket socket = this.controlSocket;
            if (socket != null) {
                if (!socket.isClosed()) {
                    // QUIT goes only to an open socket, and any failure from it is swallowed so
                    // that the socket is still closed below.
                    sendCommand(FtpCommand.QUIT, (String)null);
                }
            }
        } catch (Throwable ignored) {
        }

        try {
            SSLSocket socket = this.controlSocket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {
        }

        // With the field cleared, a repeated close() skips both steps.
        this.controlSocket = null;
    }

    public final List listEntries(String dir) throws IOException {
        // The callback's result is cast to byte[], which holds the whole listing.
        byte[] data = (byte[])this.retrieveData(FtpCommand.LIST, dir, new StreamFunction((byte) 12));
        String text = new String(data, CharsetHolder.DEFAULT);

        FunctionReference parseLine = new FunctionReference(1, ENTRY_PARSER, EntryParser.class, "parseListLine", "parseListLine$app(Ljava/lang/String;)Lat/example/bambutelemetry/archive/FtpsClient$Entry;", 0, (byte) 8);
        // The listing is decoded with the control channel's charset and mapped line by line
        // through parseListLine; lines that are no entry are left out.
        return SequenceBuilder.toList(SequenceBuilder.mapNotNull(new TextSequence(text, (byte) 5), parseLine));
    }

    public final Object retrieveData(FtpCommand command, String arg, Callback2 reader) throws IOException {
        // Passive mode: the server must answer 227 with six comma-separated numbers
        // h1,h2,h3,h4,p1,p2 in its text.
        FloatList passive = sendCommand(FtpCommand.PASV, (String)null);
        checkReply(passive, 227);
        Pattern pattern = Pattern.compile("(\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)");
        String replyText = (String)passive.second;
        Matcher matcher = pattern.matcher(replyText);
        // Only the first run of six numbers in the reply text is used.
        RegexMatch match = RegexSupport.findMatch(matcher, 0, replyText);
        if (match == null) {
            throw new IOException("PASV-Antwort unverst\u00e4ndlich");
        } else {
            // Group 0 is the whole match and is dropped, which leaves the six numbers in order.
            Iterable groups = CollectionSorter.drop(match.getGroupValues(), 1);
            ArrayList nums = new ArrayList(ListUtils.sizeOrDefault(groups, 10));

            for (Object item : groups) {
                nums.add(Integer.valueOf(Integer.parseInt((String)item)));
            }

            // The port is p1*256 + p2. For example, 192,168,1,5,195,80 gives 195<<8 = 49920, plus
            // 80 = 50000. The four address numbers are ignored and host is reused.
            int high = ((Number)nums.get(4)).intValue() << 8;
            int port = ((Number)nums.get(5)).intValue() + high;
            Socket data = new Socket();
            FloatList reply;
            try {
                data.setSoTimeout(20000);
                // The data socket is connected before the command is sent, and it is closed again
                // if the connect or the send fails.
                data.connect(new InetSocketAddress(this.host, port), 20000);
                reply = sendCommand(command, arg);
            } catch (Throwable e) {
                try {
                    data.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            int code = reply.first;
            // 150 or 125 means the transfer is starting; any other code closes the data socket and
            // raises FtpReplyException.
            if (code != 150 && code != 125) {
                data.close();
                throw new FtpReplyException(reply);
            }

            // TLS on the data socket uses the same context and host as the control connection,
            // which PROT P requires.
            TlsSocket tls = new TlsSocket(sslContext, data, host);
            Object result;
            try {
                tls.doHandshake();
                result = reader.invoke(tls.ioHandler);
            } catch (Throwable e) {
                // On failure the error goes to Closeables.closeSuppressed and is rethrown, so the 226
                // reply is never read.
                try {
                    throw e;
                } finally {
                    Closeables.closeSuppressed(tls, e);
                }
            }

            // Once the reader has finished, the data channel is closed before waiting for 226,
            // which confirms that the transfer completed.
            tls.close();
            checkReply(readReply(), 226);
            return result;
        }
    }

    // Sends a single command; only commands in the allowed set may be sent.
    public final FloatList sendCommand(FtpCommand command, String arg) {
        try {
            String line = command.name();
            if (arg != null) {
                line = line + " " + arg;
            }

            String verb;
            permitted: {
                // Any CR, LF or NUL in the command or its argument is refused, so a single call
                // cannot smuggle in a second command line.
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    if (c == '\r' || c == '\n' || c == '\0') {
                        throw new ReadOnlyViolationException("Zeilenumbruch in FTP-Befehl", 0);
                    }
                }

                // The verb is the text before the first space, and it is matched by name against
                // FtpCommand.ALLOWED; an empty set refuses every command.
                verb = StringUtils.substringBefore(line, ' ');
                CommandSet allowed = FtpCommand.ALLOWED;
                if (!allowed.isEmpty()) {
                    Iterator iterator = allowed.iterator();

                    while (iterator.hasNext()) {
                        FtpCommand candidate = (FtpCommand)iterator.next();
                        if (Closeables.areEqual(candidate.name(), verb)) {
                            break permitted;
                        }
                    }
                }

                throw new ReadOnlyViolationException(Strings.concat("Nur-Lesen verletzt: FTP-Befehl ", verb, " nicht erlaubt"), 0);
            }

            OutputStream out = this.output;
            if (out == null) {
                throw new IOException("nicht verbunden");
            } else {
                // Each line ends with CRLF and is flushed before the answer is read, so each call
                // consumes the reply to its own command.
                byte[] bytes = line.concat("\r\n").getBytes(CharsetHolder.DEFAULT);
                out.write(bytes);
                out.flush();
                return this.readReply();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Reads one reply; a multi-line reply ends at the line starting with its code and a space.
    public final FloatList readReply() throws IOException {
        BufferedReader reader = this.reader;
        if (reader == null) {
            throw new IOException("nicht verbunden");
        } else {
            String first = reader.readLine();
            if (first == null) {
                throw new IOException("Verbindung geschlossen");
            } else {
                // The first three characters must parse as a decimal code, and the text starts
                // after the fourth; for example, "230 Login ok" gives 230 and "Login ok".
                Integer parsed = IntParser.parseIntOrNull(10, StringUtils.take(3, first));
                if (parsed == null) {
                    throw new IOException("Antwort unverst\u00e4ndlich");
                } else {
                    int code = parsed;
                    StringBuilder text = new StringBuilder(StringUtils.drop(4, first));
                    // A dash after the code opens a multi-line reply, whose lines are joined with
                    // newlines. If the stream ends early, the lines read so far are returned.
                    if (first.length() > 3 && first.charAt(3) == '-') {
                        String end = code + " ";

                        String next;
                        do {
                            next = reader.readLine();
                            if (next == null) {
                                break;
                            }

                            text.append('\n');
                            text.append(next);
                        } while(!IntParser.startsWith(next, end, false));
                    }

                    // The FloatList carries the code as first and the joined text as second.
                    return new FloatList(code, text.toString(), (byte) 2);
                }
            }
        }
    }

    /**
     * Any code other than the expected one raises FtpReplyException carrying the whole reply.
     */
    public static void checkReply(FloatList reply, int expected) throws FtpReplyException {
        if (reply.first != expected) {
            throw new FtpReplyException(reply);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
