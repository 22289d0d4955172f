/*
 * Each open starts a reader thread that connects (over TLS for wss), sends the upgrade request and
 * checks the server's accept hash. It then loops over incoming frames, passing each complete text
 * message to the listener until the server closes or an error ends the loop. The socket field
 * holds the current connection, and a newer open replaces and closes the older one. Ping and close
 * write from short-lived threads of their own. lock, sendLock and random are never assigned here,
 * so they must be set before open.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A WebSocket client (RFC 6455) that holds one connection at a time and reads it on a thread of
 * its own. Frames it sends are masked with keys from random; lock guards the socket and sendLock
 * keeps each frame whole.
 */
public final class WebSocketClient {
    /**
     * The fixed GUID appended to the client key before hashing; acceptFor uses it to compute the
     * answer the server must send back.
     */
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int OP_CONTINUATION = 0x0;
    private static final int OP_TEXT = 0x1;
    private static final int OP_CLOSE = 0x8;
    private static final int OP_PING = 0x9;
    private static final int OP_PONG = 0xA;

    /** Called on the client's reader thread; onClose follows every open, successful or not. */
    public interface Listener {
        void onOpen();

        void onMessage(String text);

        void onClose(String reason);
    }

    public Object lock;
    public Object sendLock;
    public SecureRandom random;
    /**
     * The connection that ping and close write to; it is read and replaced only under lock, and is
     * null when there is none.
     */
    private Socket socket;

    public void open(String url, Listener listener) {
        new Thread(() -> run(url, listener), "WebSocketClient").start();
    }

    public void pingInBackground() {
        writeInBackground(OP_PING);
    }

    public void closeInBackground() {
        writeInBackground(OP_CLOSE);
    }

    /** A close frame gives up the socket; the socket is closed after it, or when a write fails. */
    private void writeInBackground(int opcode) {
        Socket s;
        synchronized (lock) {
            s = socket;
            // A close detaches the socket at once, so a second close or a later ping finds null
            // and does nothing. run's cleanup then sees a different value in the field and leaves
            // it alone.
            if (opcode == OP_CLOSE) socket = null;
        }
        if (s == null) return;
        new Thread(() -> {
            try {
                writeFrame(s, opcode, new byte[0]);
                // After a ping the socket stays open; a close, or a failed write of either kind,
                // falls through to closing it.
                if (opcode != OP_CLOSE) return;
            } catch (IOException e) {
                // The socket is closed below all the same.
            }
            closeQuietly(s);
        }, "WebSocketWrite").start();
    }

    private void run(String url, Listener listener) {
        Socket s = null;
        String reason;
        try {
            URI uri = URI.create(url);
            boolean secure = "wss".equals(uri.getScheme());
            // With no explicit port, wss uses 443 and ws uses 80.
            int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
            s = secure ? openTls(uri.getHost(), port) : new Socket(uri.getHost(), port);
            Socket previous;
            synchronized (lock) {
                previous = socket;
                socket = s;
            }
            // The replaced connection is closed outside the lock; that makes its reader's blocked
            // read throw, so that thread reports its own onClose.
            closeQuietly(previous);
            InputStream in = new BufferedInputStream(s.getInputStream());
            handshake(s, uri, in);
            listener.onOpen();
            reason = readFrames(s, in, listener);
        } catch (IOException | RuntimeException e) {
            reason = e.toString();
        }
        synchronized (lock) {
            // The field is cleared only if it still holds this connection, so an older reader
            // finishing does not wipe a newer open's socket.
            if (socket == s) socket = null;
        }
        closeQuietly(s);
        listener.onClose(reason);
    }

    private static Socket openTls(String host, int port) throws IOException {
        SSLSocket s = (SSLSocket) SSLSocketFactory.getDefault().createSocket(host, port);
        SSLParameters parameters = s.getSSLParameters();
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        s.setSSLParameters(parameters);
        s.startHandshake();
        return s;
    }

    private void handshake(Socket s, URI uri, InputStream in) throws IOException {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        String key = Base64.getEncoder().encodeToString(nonce);
        String target = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) target += "?" + uri.getRawQuery();
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        String request = "GET " + target + " HTTP/1.1\r\nHost: " + host
                + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Key: " + key
                + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
        synchronized (sendLock) {
            OutputStream out = s.getOutputStream();
            out.write(request.getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
        String status = readLine(in);
        if (!status.startsWith("HTTP/1.1 101")) throw new IOException("Upgrade refused: " + status);
        String accept = null;
        // Headers are read up to the blank line, and the last Sec-WebSocket-Accept header wins. A
        // missing header leaves accept null, which fails the check below.
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Accept")) {
                accept = line.substring(colon + 1).trim();
            }
        }
        if (!acceptFor(key).equals(accept)) throw new IOException("Wrong Sec-WebSocket-Accept: " + accept);
    }

    private static String acceptFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        // Reads the shared buffered stream byte by byte, so the bytes after the headers stay there
        // for readFrames. Carriage returns are dropped, and end of stream before a newline fails
        // the handshake.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) throw new IOException("Connection closed during handshake");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** Reads frames until the server closes; returns the reason. */
    private String readFrames(Socket s, InputStream in, Listener listener) throws IOException {
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int first = data.readUnsignedByte();
            int second = data.readUnsignedByte();
            if ((second & 0x80) != 0) throw new IOException("Masked frame from server");
            // A 7-bit length of 126 means the real length is in the next two bytes, and 127 means
            // the next eight. For example, 0x7E followed by 0x01 0x00 gives 256.
            long length = second & 0x7F;
            if (length == 126) {
                length = data.readUnsignedShort();
            } else if (length == 127) {
                length = data.readLong();
            }
            byte[] payload = new byte[(int) length];
            data.readFully(payload);
            int opcode = first & 0x0F;
            // A ping's payload is echoed back in a pong; other opcodes, such as binary and pong,
            // are read and skipped.
            if (opcode == OP_PING) {
                writeFrame(s, OP_PONG, payload);
            } else if (opcode == OP_CLOSE) {
                writeFrame(s, OP_CLOSE, payload);
                return "closed by server";
            } else if (opcode == OP_TEXT || opcode == OP_CONTINUATION) {
                message.write(payload);
                // The FIN bit (0x80 of the first byte) marks the last fragment. Only then is the
                // accumulated text decoded and delivered, and the buffer reset for the next
                // message.
                if ((first & 0x80) != 0) {
                    listener.onMessage(message.toString("UTF-8"));
                    message.reset();
                }
            }
        }
    }

    private void writeFrame(Socket s, int opcode, byte[] payload) throws IOException {
        byte[] mask = new byte[4];
        // Every frame gets a new 4-byte mask, and the mask bit is set in the length byte.
        random.nextBytes(mask);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        // Lengths under 126 fit in the length byte. Lengths up to 65535 use 126 plus two
        // big-endian bytes, and larger ones use 127 plus eight. A 200-byte payload is written as
        // 0xFE, 0x00, 0xC8.
        if (payload.length < 126) {
            frame.write(0x80 | payload.length);
        } else if (payload.length <= 0xFFFF) {
            frame.write(0x80 | 126);
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) frame.write((int) ((long) payload.length >> shift));
        }
        frame.write(mask);
        for (int i = 0; i < payload.length; i++) frame.write(payload[i] ^ mask[i % 4]);
        // The frame is built first and then written in one go under sendLock, so pongs from the
        // reader never interleave with pings or closes from other threads.
        synchronized (sendLock) {
            OutputStream out = s.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException e) {
            // Nothing is left to release.
        }
    }
}
