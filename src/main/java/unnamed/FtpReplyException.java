/*
 * An IOException whose message is "FTP " followed by the reply code and text; it keeps the whole
 * reply for callers that branch on the code.
 */
package unnamed;

import java.io.IOException;

/**
 * An FTP reply with another code than the one expected; reply.first is the code, reply.second the text.
 */
public final class FtpReplyException extends IOException {
    public final FloatList reply;

    public FtpReplyException(FloatList reply) {
        super("FTP " + reply.first + " " + reply.second);
        this.reply = reply;
    }
}
