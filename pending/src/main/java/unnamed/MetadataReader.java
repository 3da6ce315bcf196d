/*
 * Reads the binary header of a BinarySource and, when the header kind fits and the data parses,
 * builds either a ClassDataBundle or a DeserializedScope. Both builders take the header's data
 * array, or fallbackData when data is null, then require the strings array and hand both to
 * ProtoReader. A parse failure is raised only when the header version is compatible with the
 * default version; otherwise the builder quietly returns null. The context field must be set
 * before any path that reaches getComponents, which includes every successful build and every
 * version or flag helper.
 */
package unnamed;

import java.util.Set;

public final class MetadataReader {
   /**
    * Set from outside after construction; getComponents reads it and fails while it is null.
    */
   public SessionConfig context;
   /**
    * Header kinds accepted by createPackageFragment: only HeaderKind.CLASS, filled in the static
    * block.
    */
   public static final Set classKinds;
   /**
    * Header kinds accepted by createClassScope: FILE_FACADE and MULTIFILE_CLASS_PART.
    */
   public static final Set fileKinds;
   /**
    * Matched with equals against the header version in isUnsupportedPreRelease.
    */
   public static final FormatVersion version1_1_11;
   public static final FormatVersion version1_1_13;

   public MetadataReader() {
   }

   /**
    * A null context goes to Checks.throwUninitialized, and the throw null after it raises a
    * NullPointerException if that call returns, so this method never returns null.
    */
   public final SessionConfig getComponents() {
      SessionConfig components = this.context;
      if (components == null) {
         Checks.throwUninitialized("components");
         throw null;
      }
      return components;
   }

   /**
    * Returns null when the header version is compatible and a VersionMismatch otherwise. For
    * example, with a limit of 1.4, version 1.3 or 1.4 gives null, while 1.5, 2.0, 1.0 and 0.7 each
    * give a mismatch.
    */
   public final VersionMismatch createMetadataVersionInfo(BinarySource dataSource) {
      // Has no result of its own; it throws when context or its settings is null.
      getComponents().settings.getClass();
      BinaryHeader header = dataSource.header;
      FormatVersion version = header.version;
      FormatVersion requiredVersion = header.version;
      NumberedVersion limit = this.getDefaultVersion();
      NumberedVersion candidate;
      if (requiredVersion.strict) {
         candidate = FormatVersion.DEFAULT;
      } else {
         candidate = FormatVersion.RELAXED;
      }
      int candidateMajor = candidate.major;
      int limitMajor = limit.major;
      // The limit moves up to the candidate when the candidate is newer, meaning a higher major,
      // or the same major with a higher minor; only major and minor are compared.
      if (candidateMajor > limitMajor || candidateMajor >= limitMajor && candidate.minor > limit.minor) {
         limit = candidate;
      }
      // versions 1.0 and 0.x are never compatible; others are while not newer than the limit
      int minor = requiredVersion.minor;
      int major = requiredVersion.major;
      int compatible = 0;
      // compatible is first set to 1 when the version is newer than the limit, and the XOR then
      // flips it, so it ends as 1 only for a version no newer than the limit.
      if ((major != 1 || minor != 0) && major != 0) {
         int currentLimitMajor = limit.major;
         if (major > currentLimitMajor || major >= currentLimitMajor && minor > limit.minor) {
            compatible = 1;
         }
         compatible ^= 1;
      }
      if (compatible != 0) {
         return null;
      }
      FormatVersion expected = FormatVersion.DEFAULT;
      FormatVersion current = this.getDefaultVersion();
      FormatVersion defaultVersion = this.getDefaultVersion();
      boolean strict = version.strict;
      FormatVersion chosen;
      if (strict) {
         chosen = expected;
      } else {
         chosen = FormatVersion.RELAXED;
      }
      int chosenMajor = chosen.major;
      int defaultMajor = defaultVersion.major;
      // The newer of chosen and the default version by major then minor; when both match, the
      // default version is taken.
      FormatVersion highest = chosenMajor <= defaultMajor && (chosenMajor < defaultMajor || chosen.minor <= defaultVersion.minor) ? defaultVersion : chosen;
      String location = dataSource.location();
      return new VersionMismatch(version, expected, current, highest, location);
   }

   /**
    * True only when flag bit 2 is set and the version equals version1_1_11: flags 3 with that
    * version give true, flags 1 give false.
    */
   public final boolean isUnsupportedPreRelease(BinarySource dataSource) {
      getComponents().settings.getClass();
      getComponents().settings.getClass();
      BinaryHeader header = dataSource.header;
      return (header.flags & 2) != 0 && header.version.equals(version1_1_11);
   }

   /**
    * Always FormatVersion.DEFAULT, after the same context and settings check as the other helpers.
    */
   public final FormatVersion getDefaultVersion() {
      getComponents().settings.getClass();
      return FormatVersion.DEFAULT;
   }

   public final AbiStability resolveStability(BinarySource dataSource) {
      getComponents().settings.getClass();
      int flags = dataSource.header.flags;
      // UNSTABLE needs bit 16 set and bit 32 clear: flags 16 or 17 give UNSTABLE, while 48 or 0
      // give STABLE.
      if ((flags & 16) != 0 && (flags & 32) == 0) {
         return AbiStability.UNSTABLE;
      }
      return AbiStability.STABLE;
   }

   /**
    * Returns null when neither data array is present, the kind is not in classKinds, strings is
    * null, or parsing fails on an incompatible version.
    */
   public final ClassDataBundle createPackageFragment(BinarySource dataSource) {
      BinaryHeader header = dataSource.header;
      FormatVersion version = header.version;
      String[] data = header.data;
      if (data == null) {
         data = header.fallbackData;
      }

      if (data != null) {
         HeaderKind kind = header.kind;
         if (!MetadataReader.classKinds.contains(kind)) {
            data = null;
         }
      } else {
         data = null;
      }

      if (data != null) {
         String[] strings = header.strings;
         if (strings != null) {
            JsonField nameResolver;
            try {
               try {
                  if (false) {
                     throw (ProtocolReadException) null;
                  }
                  nameResolver = ProtoReader.readClassData(data, strings);
               } catch (ProtocolReadException readFailure) {
                  // The read failure is wrapped with the source location, and the outer catch then
                  // treats this IllegalStateException like any other throwable.
                  String message = "Could not read data from ".concat(dataSource.location());
                  throw new IllegalStateException(message, readFailure);
               }
            } catch (Throwable failure) {
               // the failure is only reported when the metadata version is compatible
               getComponents().settings.getClass();
               NumberedVersion limit = this.getDefaultVersion();
               NumberedVersion candidate;
               if (version.strict) {
                  candidate = FormatVersion.DEFAULT;
               } else {
                  candidate = FormatVersion.RELAXED;
               }
               int candidateMajor = candidate.major;
               int limitMajor = limit.major;
               if (candidateMajor > limitMajor || candidateMajor >= limitMajor && candidate.minor > limit.minor) {
                  limit = candidate;
               }
               int minor = version.minor;
               int major = version.major;
               int compatible = 0;
               if ((major != 1 || minor != 0) && major != 0) {
                  int currentLimitMajor = limit.major;
                  if (major > currentLimitMajor || major >= currentLimitMajor && minor > limit.minor) {
                     compatible = 1;
                  }
                  compatible ^= 1;
               }
               if (compatible != 0) {
                  throw failure;
               }
               // A dropped failure leaves nameResolver null, so the method falls through to its
               // final return null.
               nameResolver = null;
            }

            if (nameResolver != null) {
               // The parse result is a pair whose first element is the name table and whose second
               // is the class proto.
               NameTable names = (NameTable)nameResolver.first;
               ClassProto classProto = (ClassProto)nameResolver.second;
               this.createMetadataVersionInfo(dataSource);
               // Pre-release and stability come from the same header and are stored in the
               // ClassSourceElement.
               boolean preRelease = this.isUnsupportedPreRelease(dataSource);
               PreReleaseInfo preReleaseInfo = new PreReleaseInfo(preRelease);
               AbiStability stability = this.resolveStability(dataSource);
               ClassSourceElement source = new ClassSourceElement(dataSource, preReleaseInfo, stability);
               return new ClassDataBundle(names, classProto, version, source);
            }
         }
      }

      return null;
   }

   static {
      // Runs once at class load, so both kind sets exist before any builder filters a header kind.
      Set kinds = SetHelpers.setOf(HeaderKind.CLASS);
      classKinds = kinds;
      kinds = ArrayHelpers.toSet(new HeaderKind[]{HeaderKind.FILE_FACADE, HeaderKind.MULTIFILE_CLASS_PART});
      fileKinds = kinds;
      new FormatVersion(new int[]{1, 1, 2}, false);
      version1_1_11 = new FormatVersion(new int[]{1, 1, 11}, false);
      version1_1_13 = new FormatVersion(new int[]{1, 1, 13}, false);
   }

   /**
    * Same flow as createPackageFragment, but for headers whose kind is in fileKinds, parsed with
    * readPackageData into a scope under parent.
    */
   public final DeserializedScope createClassScope(FragmentDescriptor parent, BinarySource dataSource) {
      BinaryHeader header = dataSource.header;
      FormatVersion version = header.version;
      String[] data = header.data;
      if (data == null) {
         data = header.fallbackData;
      }

      if (data != null) {
         HeaderKind kind = header.kind;
         if (!MetadataReader.fileKinds.contains(kind)) {
            data = null;
         }
      } else {
         data = null;
      }

      if (data != null) {
         String[] strings = header.strings;
         if (strings != null) {
            JsonField nameResolver;
            try {
               try {
                  if (false) {
                     throw (ProtocolReadException) null;
                  }
                  nameResolver = ProtoReader.readPackageData(data, strings);
               } catch (ProtocolReadException readFailure) {
                  String message = "Could not read data from ".concat(dataSource.location());
                  throw new IllegalStateException(message, readFailure);
               }
            } catch (Throwable failure) {
               // the failure is only reported when the metadata version is compatible
               getComponents().settings.getClass();
               NumberedVersion limit = this.getDefaultVersion();
               NumberedVersion candidate;
               if (version.strict) {
                  candidate = FormatVersion.DEFAULT;
               } else {
                  candidate = FormatVersion.RELAXED;
               }
               int candidateMajor = candidate.major;
               int limitMajor = limit.major;
               if (candidateMajor > limitMajor || candidateMajor >= limitMajor && candidate.minor > limit.minor) {
                  limit = candidate;
               }
               int minor = version.minor;
               int major = version.major;
               int compatible = 0;
               if ((major != 1 || minor != 0) && major != 0) {
                  int currentLimitMajor = limit.major;
                  if (major > currentLimitMajor || major >= currentLimitMajor && minor > limit.minor) {
                     compatible = 1;
                  }
                  compatible ^= 1;
               }
               if (compatible != 0) {
                  throw failure;
               }
               nameResolver = null;
            }

            if (nameResolver != null) {
               NameTable names = (NameTable)nameResolver.first;
               PackageProto packageProto = (PackageProto)nameResolver.second;
               this.createMetadataVersionInfo(dataSource);
               boolean preRelease = this.isUnsupportedPreRelease(dataSource);
               AbiStability stability = this.resolveStability(dataSource);
               // Here the pre-release result is passed as a plain boolean rather than wrapped in
               // PreReleaseInfo.
               PackagePartSource partSource = new PackagePartSource(dataSource, packageProto, names, preRelease, stability);
               SessionConfig components = this.getComponents();
               // The description embeds the string forms of partSource and parent.
               String description = "scope for " + partSource + " in " + parent;
               DefaultClassNames classNames = DefaultClassNames.INSTANCE;
               return new DeserializedScope(parent, packageProto, names, version, partSource, components, description, classNames);
            }
         }
      }

      return null;
   }
}
