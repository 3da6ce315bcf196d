/*
 * Accumulates three optional fields (priority, limit, scope) with presence bits 1, 2 and 4 in
 * bitField, and turns them into a MessageImpl. mergeFrom copies only the fields whose bit is set
 * in the source message. buildPartial copies all three values but carries over only the bits that
 * are set. build also rejects a result that reports itself uninitialized. Parsing from Input goes
 * through the MessageImpl constructor, and even a partly parsed message is merged before the
 * failure propagates.
 */
package unnamed;

public final class MessageBuilder extends AbstractBuilder implements BuilderContract {
    public int bitField;
    public int priority;
    public int limit;
    public ScopeType scope;

    @Override
    public final ProtoMessage build() {
        MessageImpl message = this.buildPartial();
        if (!message.isInitialized()) {
            throw new ChainedRuntimeException();
        } else {
            return message;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = new MessageBuilder();
        // The new builder starts with priority -1 and scope PACKAGE. The merge then overwrites
        // only the fields whose bit is set in this builder, so any unset field keeps those
        // starting values rather than this builder's.
        builder.priority = -1;
        builder.scope = ScopeType.PACKAGE;
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(Input q, Codec c) {
        try {
            MessageImpl m = null;

            try {
                try {
                    MessageImpl.PARSER.getClass();
                    m = new MessageImpl(q);
                } catch (ParseFailure e) {
                    // Keep whatever was parsed before the failure.
                    m = (MessageImpl) e.unfinished;
                    throw e;
                }
            } finally {
                // This runs in finally so that fields read before a ParseFailure are still merged
                // into this builder; the failure then continues outward through rethrow.
                if (m != null) {
                    this.mergeFrom(m);
                }
            }

            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLike message) {
        this.mergeFrom((MessageImpl) message);
        return this;
    }

    public final MessageImpl buildPartial() {
        MessageImpl result = new MessageImpl(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }

        result.priority = this.priority;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        result.limit = this.limit;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }

        result.scope = this.scope;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(MessageImpl message) {
        if (message == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }

        int fromBits = message.bitField;
        if ((fromBits & 1) == 1) {
            int value = message.priority;
            this.bitField |= 1;
            this.priority = value;
        }

        if ((fromBits & 2) == 2) {
            int value = message.limit;
            this.bitField |= 2;
            this.limit = value;
        }

        if ((fromBits & 4) == 4) {
            ScopeType value = message.scope;
            // A set scope bit with a null scope throws NullPointerException. Bits 1 and 2 may
            // already have been merged by then, and unknownFields are left unmerged.
            if (value == null) {
                throw new NullPointerException();
            }

            this.bitField |= 4;
            this.scope = value;
        }

        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
