/*
 * Stores a message's extension fields in an ExtensionFieldSet and answers initialization, size,
 * lookup and presence queries by walking both halves of its SortedFieldMap: the sorted entry list
 * and the overflow entries. Subclass parsers hand each unrecognised tag to parseExtension, which
 * looks the field up by number and containing type and then either skips it into unknownFields or
 * reads the value into the set. getExtension and hasExtension first call
 * verifyExtensionContainingType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for messages that carry a set of extension fields.
 */
public abstract class ExtendableMessage
    extends MessageBase {
  public final ExtensionFieldSet extensions;

  public ExtendableMessage() {
    extensions = new ExtensionFieldSet();
  }

  /**
   * The builder's set is frozen with makeImmutable and then adopted by reference, not copied.
   */
  public ExtendableMessage(ExtendableMessageBuilder builder) {
    builder.extensions.makeImmutable();
    builder.isImmutable = false;
    extensions = builder.extensions;
  }

  /**
   * Returns false at the first entry that ExtensionFieldSet.isInitialized rejects, checking sorted
   * entries before overflow entries; an empty set yields true.
   */
  public final boolean isInitialized() {
    SortedFieldMap fields = extensions.fields;
    for (int i = 0; i < fields.entryList.size(); i++) {
      if (!ExtensionFieldSet.isInitialized((Map.Entry) fields.entryList.get(i))) {
        return false;
      }
    }
    Iterator iterator = fields.getOverflowEntries().iterator();
    while (iterator.hasNext()) {
      if (!ExtensionFieldSet.isInitialized((Map.Entry) iterator.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only extension fields are counted, each through computeFieldSize, so an empty set gives 0.
   */
  public final int getSerializedSize() {
    SortedFieldMap fields = extensions.fields;
    int size = 0;
    for (int i = 0; i < fields.entryList.size(); i++) {
      Map.Entry entry = (Map.Entry) fields.entryList.get(i);
      size += ExtensionFieldSet.computeFieldSize((ExtensionFieldInfo) entry.getKey(), entry.getValue());
    }
    for (Map.Entry entry : (Iterable<Map.Entry>) fields.getOverflowEntries()) {
      size += ExtensionFieldSet.computeFieldSize((ExtensionFieldInfo) entry.getKey(), entry.getValue());
    }
    return size;
  }

  /**
   * Get the value of an extension.
   *
   * @param extension the extension to get.
   * @return The value of the extension, or its default value if it is not set.
   */
  public final Object getExtension(MessageExtension extension) {
    verifyExtensionContainingType(extension);

    ExtensionFieldInfo descriptor = extension.descriptor;
    Object value = extensions.fields.get(descriptor);
    // A null lookup means the extension was never set, so its defaultValue is returned.
    if (value == null) {
      return extension.defaultValue;
    } else {
      // Repeated enum values are converted one by one into a fresh list, other repeated values
      // come back as the stored list itself, and singular values go through fromFieldValue.
      if (descriptor.isRepeated) {
        if (descriptor.type.javaType == FieldValueKind.ENUM) {
          List converted = new ArrayList();
          for (Object e : (List) value) {
            converted.add(extension.fromFieldValue(e));
          }
          return converted;
        } else {
          return value;
        }
      } else {
        return extension.fromFieldValue(value);
      }
    }
  }

  public final boolean hasExtension(MessageExtension extension) {
    verifyExtensionContainingType(extension);

    ExtensionFieldInfo descriptor = extension.descriptor;
    ExtensionFieldSet extensions = this.extensions;
    // Presence is defined only for singular fields; for a repeated one Preconditions2.fail is
    // invoked, and false is returned if it returns.
    if (!descriptor.isRepeated) {
      return extensions.fields.get(descriptor) != null;
    }
    Preconditions2.fail("hasField() can only be called on non-repeated fields.");
    return false;
  }

  /**
   * Make the extensions of this message immutable.
   */
  public final void makeImmutable() {
    extensions.makeImmutable();
  }

  /**
   * Called by subclasses to parse an unknown field or an extension.
   * @return the result of skipping the field if it is no known extension, else {@code true}.
   */
  public final boolean parseExtension(CodedReader input,
      CodedWriter unknownFields,
      ExtensionLookup extensionLookup,
      int tag) {
    LiteMessage containingType = getContainingType();
    // The tag holds the field number above three wire-type bits, so tag 26 gives field 3 with wire
    // type 2.
    int wireType = tag & 7;
    MessageExtension extension = (MessageExtension) extensionLookup.extensionsByNumber.get(new ExtensionKey(tag >>> 3, containingType));
    boolean unknown;
    boolean packed;

    if (extension != null) {
      ExtensionFieldInfo descriptor = extension.descriptor;
      WireFieldType type = descriptor.type;
      ExtensionFieldSet emptySet = ExtensionFieldSet.EMPTY;
      // A matching wire type reads one value, and a repeated packable field arriving as wire type
      // 2 is a packed run; any other case, or no registered extension, is skipped.
      if (wireType == type.wireType) {
        unknown = false;
        packed = false;
      } else if (descriptor.isRepeated && type.isPackable() && wireType == 2) {
        packed = true;
        unknown = false;
      } else {
        unknown = true;
        packed = false;
      }
    } else {
      unknown = true;
      packed = false;
    }

    if (unknown) {  // Unknown field or wrong wire type.  Skip.
      return input.skipField(tag, unknownFields);
    }
    LiteMessageBuilder subBuilder = null;
    ExtensionFieldSet extensions = this.extensions;
    if (packed) {
      // The varint length bounds the packed payload with a pushed limit, and values are appended
      // until no bytes remain before it.
      int limit = input.pushLimit(input.readRawVarint32());
      ExtensionFieldInfo descriptor = extension.descriptor;
      if (descriptor.type == WireFieldType.ENUM) {
        if (input.getBytesUntilLimit() > 0) {
          input.readRawVarint32();
          // Enum extension values cannot be read; fails with a NullPointerException
          throw null;
        }
      } else {
        while (input.getBytesUntilLimit() > 0) {
          extensions.addRepeatedField(descriptor, ExtensionFieldSet.readPrimitiveField(input, descriptor.type));
        }
      }
      input.popLimit(limit);
      return true;
    }
    ExtensionFieldInfo descriptor = extension.descriptor;
    WireFieldType type = descriptor.type;
    final boolean isRepeated = descriptor.isRepeated;
    int ordinal = type.javaType.ordinal();
    // Kind ordinal 7 takes the same path as a packed enum, and every kind except ordinal 8 is read
    // as a primitive.
    if (ordinal == 7) {
      input.readRawVarint32();
      // Enum extension values cannot be read; fails with a NullPointerException
      throw null;
    }
    Object value;
    if (ordinal != 8) {
      value = ExtensionFieldSet.readPrimitiveField(input, type);
    } else {
      // A singular nested message merges into a builder made from the existing value, so repeated
      // occurrences combine; repeated fields start from the default instance.
      if (!isRepeated) {
        LiteMessage existingValue = (LiteMessage) extensions.fields.get(descriptor);
        if (existingValue != null) {
          subBuilder = existingValue.toBuilder();
        }
      }
      if (subBuilder == null) {
        subBuilder = extension.messageDefaultInstance.newBuilderForType();
      }
      // A group has no length prefix and must end on its end-group tag, number << 3 | 4 (44 for
      // field 5). A length-delimited message must instead use up its limit and end on tag 0.
      if (type == WireFieldType.GROUP) {
        int number = descriptor.number;
        input.checkRecursionLimit();
        input.recursionDepth++;
        subBuilder.mergeFrom(input, extensionLookup);
        input.checkLastTagWas(number << 3 | 4);
        input.recursionDepth--;
      } else {
        int length = input.readRawVarint32();
        input.checkRecursionLimit();
        int limit = input.pushLimit(length);
        input.recursionDepth++;
        subBuilder.mergeFrom(input, extensionLookup);
        input.checkLastTagWas(0);
        input.recursionDepth--;
        input.popLimit(limit);
      }
      value = subBuilder.build();
    }
    if (isRepeated) {
      extensions.addRepeatedField(descriptor, extension.toFieldValue(value));
      return true;
    }
    extensions.setField(descriptor, extension.toFieldValue(value));
    return true;
  }

  /** Verify that {@code extension} is an extension of this message. */
  public final void verifyExtensionContainingType(MessageExtension extension) {
    // Compared by identity against getContainingType(), not with equals.
    if (extension.containingTypeDefaultInstance == getContainingType()) {
      return;
    }
    Preconditions2.fail(
        "This extension is for a different message type.  Please make " +
        "sure that you are not suppressing any generics type warnings.");
  }
}
