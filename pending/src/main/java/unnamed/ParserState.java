/*
 * Builds and merges two kinds of protocol message in one builder class, chosen by the type byte: 0
 * selects the header form and any other byte the body form. Field values and a two-bit presence
 * mask live in bitField, codeValue and valueObject. mergeHeader and mergeBody fold incoming
 * messages into that state, and buildHeader and buildBody copy it out into a new message. build
 * also rejects an uninitialized result, mergeFromStream parses a message and merges it, and clone
 * makes a copy by building and then merging.
 */
package unnamed;

public final class ParserState extends MessageBuilder implements MessageView {
   public final byte type;
   /**
    * Presence mask: bit 1 marks codeValue as set and bit 2 marks valueObject as set.
    */
   public int bitField;
   public int codeValue;
   /**
    * Holds a HeaderValue for type 0 and a BodyValue otherwise, and the build methods cast it to
    * match.
    */
   public Object valueObject;

   public ParserState(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final BuiltMessage build() {
      switch (this.type) {
         case 0:
            HeaderMessage result0 = this.buildHeader();
            // An uninitialized message is refused with an exception rather than returned.
            if (!result0.isInitialized()) {
               throw new ChainedRuntimeException();
            }

            return result0;
         default:
            BodyMessage result1 = this.buildBody();
            if (!result1.isInitialized()) {
               throw new ChainedRuntimeException();
            }

            return result1;
      }
   }

   @Override
   public final Object clone() {
      ParserState result0;
      switch (this.type) {
         case 0:
            // The fresh builder starts with the default value and an empty mask, so the merge
            // below takes each set field from this builder's built message.
            result0 = new ParserState((byte)0);
            result0.valueObject = HeaderValue.DEFAULT_INSTANCE;
            result0.mergeHeader(this.buildHeader());
            return result0;
         default:
            result0 = new ParserState((byte)1);
            result0.valueObject = ByteSequence.EMPTY;
            result0.mergeBody(this.buildBody());
            return result0;
      }
   }

   @Override
   public final MessageBuilder mergeFromStream(ProtoReader br, Codec er) {
      try {
         switch (this.type) {
            case 0: {
               HeaderMessage partial = null;
               HeaderMessage parsedMessage0;
               try {
                  HeaderMessage.PARSER.getClass();
                  parsedMessage0 = new HeaderMessage(br, er);
               } catch (Throwable e) {
                  // keep whatever was read before the parse failed
                  if (e instanceof ProtocolParseException) {
                     // Only a ProtocolParseException carries a partial message; any other failure
                     // merges nothing before it is rethrown.
                     partial = (HeaderMessage)((ProtocolParseException)e).unfinishedMessage;
                  }

                  if (partial != null) {
                     this.mergeHeader(partial);
                  }

                  throw e;
               }

               this.mergeHeader(parsedMessage0);
               return this;
            }
            default: {
               BodyMessage partial = null;
               BodyMessage parsedMessage1;
               try {
                  BodyMessage.PARSER.getClass();
                  parsedMessage1 = new BodyMessage(br);
               } catch (Throwable e) {
                  if (e instanceof ProtocolParseException) {
                     partial = (BodyMessage)((ProtocolParseException)e).unfinishedMessage;
                  }

                  if (partial != null) {
                     this.mergeBody(partial);
                  }

                  throw e;
               }

               this.mergeBody(parsedMessage1);
               return this;
            }
         }
      } catch (Throwable e) {
         // Rethrows the original throwable unchanged, checked ones included, without declaring
         // them; sneakyThrow never returns normally.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final MessageBuilder mergeFromMessage(ParsedMessage message) {
      switch (this.type) {
         case 0:
            this.mergeHeader((HeaderMessage)message);
            return this;
         default:
            this.mergeBody((BodyMessage)message);
            return this;
      }
   }

   public final HeaderMessage buildHeader() {
      HeaderMessage message = new HeaderMessage(this);
      int bits = this.bitField;
      int presence = 0;
      // Only bits 1 and 2 carry over, and codeValue is copied even when bit 1 is clear. Example:
      // bitField 2 gives presence 2, and code still takes codeValue.
      if ((bits & 1) == 1) {
         presence = 0 | 1;
      }

      message.code = this.codeValue;
      if ((bits & 2) == 2) {
         presence |= 2;
      }

      message.value = (HeaderValue)this.valueObject;
      message.bitField = presence;
      return message;
   }

   public final BodyMessage buildBody() {
      BodyMessage message = new BodyMessage(this);
      int bits = this.bitField;
      int presence = 0;
      if ((bits & 1) == 1) {
         presence = 0 | 1;
      }

      message.code = this.codeValue;
      if ((bits & 2) == 2) {
         presence |= 2;
      }

      message.value = (BodyValue)this.valueObject;
      message.bitField = presence;
      return message;
   }

   public final void mergeHeader(HeaderMessage value) {
      // The shared default instance is skipped entirely, unknown fields included.
      if (value != HeaderMessage.DEFAULT_INSTANCE) {
         if ((value.bitField & 1) == 1) {
            int code = value.code;
            this.bitField |= 1;
            this.codeValue = code;
         }

         if ((value.bitField & 2) == 2) {
            HeaderValue incoming = value.value;
            HeaderValue current;
            // When a non-default value is already present, the two are merged field by field
            // through a fresh HeaderValueBuilder, with the incoming fields applied last; otherwise
            // the incoming value replaces it.
            if ((this.bitField & 2) == 2 && (current = (HeaderValue)this.valueObject) != HeaderValue.DEFAULT_INSTANCE) {
               HeaderValueBuilder builder = HeaderValueBuilder.newBuilder();
               builder.mergeFrom(current);
               builder.mergeFrom(incoming);
               this.valueObject = builder.buildPartial();
            } else {
               this.valueObject = incoming;
            }

            this.bitField |= 2;
         }

         // Unknown fields accumulate, with the incoming ones appended after those already held.
         this.unknownFields = this.unknownFields.concat(value.unknownFields);
      }
   }

   public final void mergeBody(BodyMessage value) {
      if (value != BodyMessage.DEFAULT_INSTANCE) {
         if ((value.bitField & 1) == 1) {
            int code = value.code;
            this.bitField |= 1;
            this.codeValue = code;
         }

         if ((value.bitField & 2) == 2) {
            BodyValue incoming = value.value;
            // A null value fails here with NullPointerException before the value bit is set.
            // Unlike the header form, a body value replaces the current one whole instead of
            // merging.
            incoming.getClass();
            this.bitField |= 2;
            this.valueObject = incoming;
         }

         this.unknownFields = this.unknownFields.concat(value.unknownFields);
      }
   }

   /**
    * The cast to the type variable is erased at run time, so the throwable passes through as is
    * and no checked exception needs declaring.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
