package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.ZipException;

/**
 * Importiert 3MF-Dateien und verwaltet die zugehörigen Plates.
 */
public final class ThreeMfImporter
{
	public static final JsonCodec jsonParser = AppHelpers.buildJson(new RowMapper((byte) 15));
	public static final ik listSerializer;
	public static final ik modelSerializer;
	public static final ImporterConfig CONFIG = ImporterConfig.INSTANCE;
	public final ComponentHolder database;
	public final File storageDir;
	public final SpoolRecordStore uploader;
	public final ValueProvider clock;
	public final ValueProvider sizeSource;
	public final Callback2 logger;

	/**
	 * Erstellt einen neuen ThreeMfImporter.
	 *
	 * @param db Datenbank
	 * @param storageDir Ablageverzeichnis
	 * @param uploader Ziel für Plate-Geometrien
	 * @param sizeSource wird nach einem Import mit Geometrie aufgerufen
	 * @param logger Protokoll
	 */
	public ThreeMfImporter(ComponentHolder db, File storageDir, SpoolRecordStore uploader, AppServiceFactory sizeSource, tn0 logger) {
		// The clock is always kr2.p. It is not a constructor parameter.
		kr2 defaultClock = kr2.p;
		this.database = db;
		this.storageDir = storageDir;
		this.uploader = uploader;
		this.clock = defaultClock;
		this.sizeSource = sizeSource;
		this.logger = logger;
	}

	/**
	 * Hängt einen Wert an das JSON-Array unter dem Schlüssel an.
	 *
	 * @param value anzuhängender Wert
	 * @param json bisheriges JSON
	 * @param key Schlüssel
	 * @return neues JSON
	 */
	public static String appendEntry(long value, String json, String key) {
		q02 metadata = parseMetadata(json);
		Object existingValue = metadata.get(key);
		// A missing value, or one that is not an array, is replaced by a one-element array holding
		// value.
		Collection existing = existingValue instanceof nz1 ? (nz1) existingValue : null;
		ArrayList completeList = CollectionSorter.k1(existing == null ? EmptyListHolder.i : existing, yz1.b(value));

		nz1 annotatedItems = new nz1(completeList);
		Map linkedMap;
		// Copying keeps the existing key order, and an existing key is replaced in place.
		if (metadata.isEmpty()) {
			linkedMap = Collections.singletonMap(key, annotatedItems);
			linkedMap.getClass();
		} else {
			LinkedHashMap copy = new LinkedHashMap<>(metadata);
			linkedMap = copy;
			copy.put(key, annotatedItems);
		}
		return new q02(linkedMap).toString();
	}

	/**
	 * Liest ein JSON-Objekt; bei null oder Fehler ein leeres Objekt.
	 *
	 * @param json JSON-Text
	 * @return JSON-Objekt
	 */
	public static q02 parseMetadata(String json) {
		q02 jsonObject;
		// A null or unparsable text yields an empty object instead of an exception.
		if (json != null) {
			Object result;
			try {
				result = yz1.g(lz1.d.c(json));
			} catch (Throwable e) {
				result = new nb4(e);
			}
			jsonObject = (q02) (result instanceof nb4 ? null : result);
			if (jsonObject != null) {
				return jsonObject;
			}
		}
		jsonObject = new q02(c41.i);
		return jsonObject;
	}

	/**
	 * Importiert eine 3MF-Datei.
	 *
	 * @param file hochgeladene Datei
	 * @param source Quelle
	 * @param originalPath ursprünglicher Pfad
	 * @param linkedIds zu verknüpfende Einträge
	 * @return Ergebnis des Imports
	 * @throws IOException Fehler
	 * @throws NoSuchAlgorithmException Fehler
	 */
	public final synchronized ModelImportResult importFile(File file, String source, String originalPath, List linkedIds) throws IOException,
			NoSuchAlgorithmException {
		// Content hash: identical files map to the same entry and the same storage directory.
		String hash = b44.x0(file);
		ModelFileEntity existing = (ModelFileEntity) this.database.o(new dj(hash, (byte) 5));
		// Known content: the upload is deleted, the existing entry is reused, and the result
		// carries true where a fresh import carries false.
		if (existing != null) {
			file.delete();
			ArrayList linked = new ArrayList<>();
			Iterator iterator = linkedIds.iterator();
			while (iterator.hasNext()) {
				Object id = iterator.next();
				if (findFileEntry(((Number) id).longValue(), existing.id) != null) {
					linked.add(id);
				}
			}
			this.database.o(new ni0(this, linkedIds, existing, source, (byte) 5));
			return new ModelImportResult(existing.id, existing.modelId, hash, true, false, linked);
		}
		ModelMetadata model;
		try {
			if (false) {
				throw (ZipException) null;
			}
			model = ThreeMfMetadataReader.readThreeMfModel(file);
		} catch (ZipException e) {
			file.delete();
			throw new mr2("Keine g\u00fcltige 3MF (ZIP): " + e.getMessage());
		}
		// Rejected only when there are no plates and hasMeshes is false.
		if (model.plates.isEmpty() && !model.hasMeshes) {
			file.delete();
			throw new mr2("3MF ohne Plates und ohne Geometrie");
		}
		File modelDir = new File(this.storageDir, hash);
		modelDir.mkdirs();
		File sourceFile = new File(modelDir, "source.3mf");
		// renameTo can fail, e.g. across file systems. The file is then handed to la1.U and the
		// upload deleted.
		if (!file.renameTo(sourceFile)) {
			la1.U(file, sourceFile);
			file.delete();
		}
		List plates = model.plates;
		int e0 = CapacityUtils.e0(x80.J0(plates, 10));
		// Capacity is never below 16.
		int capacity = e0 < 16 ? 16 : e0;
		LinkedHashMap thumbnails = new LinkedHashMap<>(capacity);
		for (Plate plate : (List<Plate>) plates) {
			Integer number = plate.index;
			String thumbnailPath = plate.thumbnailEntry;
			File thumbnail = null;
			// Plates without a thumbnail path or bytes still get a key, mapped to null.
			if (thumbnailPath != null) {
				byte[] bytes = ThreeMfMetadataReader.readEntryBytes(sourceFile, thumbnailPath);
				if (bytes != null) {
					thumbnail = new File(modelDir, "plate_" + plate.index + ".png");
					FileOutputStream stream = new FileOutputStream(thumbnail);
					try {
						stream.write(bytes);
					} catch (Throwable e) {
						// On a write failure the stream and error go to pv1.p before rethrowing.
						// On success the stream is closed after the write.
						try {
							throw e;
						} finally {
							pv1.p(stream, e);
						}
					}
					stream.close();
				}
			}
			thumbnails.put(number, thumbnail);
		}
		String fileName = i05.N0(originalPath, '/');
		// Case-insensitive suffix strip, e.g. "Benchy.GCODE.3mf" becomes "Benchy". A title inside
		// the model replaces the file name.
		Pattern pattern = Pattern.compile("(?i)\\.gcode\\.3mf$|\\.3mf$");
		String title = pattern.matcher(fileName).replaceAll("");
		String modelTitle = model.title;
		if (modelTitle != null) {
			title = modelTitle;
		}
		String slug = ThreeMfMetadataReader.normalizeModelName(title);
		long now = ((Number) this.clock.get()).longValue();
		// The write receives linkedIds, so the lookups below see the new links.
		ed5 ids = (ed5) this.database.o(new ModelImportAction(slug, model, title, now, hash, sourceFile, source, originalPath, thumbnails, this, linkedIds));
		long fileId = ((Number) ids.i).longValue();
		long modelId = ((Number) ids.j).longValue();
		boolean created = (Boolean) ids.k;
		this.logger.invoke("3MF \u00fcbernommen: Datei " + fileId + ", Modell " + modelId + ", Quelle " + source);
		ArrayList linked = new ArrayList<>();
		Iterator iterator = linkedIds.iterator();
		while (iterator.hasNext()) {
			Object id = iterator.next();
			if (findFileEntry(((Number) id).longValue(), fileId) != null) {
				linked.add(id);
			}
		}
		List importedPlates = model.plates;
		// sizeSource is called at most once, and only if hasMeshes is true or some plate has a G-code entry.
		if (!importedPlates.isEmpty()) {
			for (Plate plate : (List<Plate>) importedPlates) {
				if (!model.hasMeshes && plate.gcodeEntry == null) {
					continue;
				}
				this.sizeSource.get();
				break;
			}
		}
		return new ModelImportResult(fileId, modelId, hash, false, created, linked);
	}

	/**
	 * Führt findFileById aus.
	 *
	 * @param fileId Datei-Id
	 * @return Eintrag oder null
	 */
	public final ModelFileEntity findFileById(long fileId) {
		p8 query = new p8(fileId, (byte) 16);
		return (ModelFileEntity) this.database.o(query);
	}

	/**
	 * Sucht die Verknüpfung eines Eintrags mit einer Datei und löst bei Bedarf die Plate-Geometrie auf.
	 *
	 * @param entryId Eintrag
	 * @param fileId Datei
	 * @return Eintrag oder null
	 */
	public final synchronized PrintJob findFileEntry(long entryId, long fileId) {
		PrintJob result = (PrintJob) this.database.o(new MultiModelAction(entryId, fileId, this, (byte) 1));
		if (result != null) {
			// Geometry is resolved only when endedAt is set. The entry is returned either way.
			if (result.endedAt != null) {
				resolvePlateGeometry(result);
			}
			return result;
		}
		return null;
	}

	/**
	 * Liest ModelRecord.
	 *
	 * @param modelId Modell-Id
	 * @return Eintrag oder null
	 */
	public final ModelRecord findModelRecord(long modelId) {
		p8 query = new p8(modelId, (byte) 14);
		return (ModelRecord) this.database.o(query);
	}

	/**
	 * Erstellt einen Eintrag mit den Feldern als JSON.
	 *
	 * @param kind Art
	 * @param targetId Ziel
	 * @param fields Felder
	 * @param ownerId Besitzer
	 * @return neuer Eintrag
	 */
	public final EventRecord buildMetadataRecord(String kind, Long targetId, JsonField[] fields, Long ownerId) {
		long builder = ((Number) this.clock.get()).longValue();
		int e0 = CapacityUtils.e0(fields.length);
		int capacity = e0 < 16 ? 16 : e0;
		Map values = new LinkedHashMap<>(capacity);
		for (JsonField jsonField : fields) {
			String key = (String) jsonField.first;
			Object type = jsonField.second;
			// Numbers, booleans and n02 keep their JSON type. Anything else is stored via
			// toString, so a null value throws.
			values.put(key,
					type instanceof Number ? yz1.b((Number) type)
					: type instanceof Boolean ? yz1.a((Boolean) type)
					: type instanceof n02 ? n02.INSTANCE : yz1.c(type.toString()));
		}

		String jsonString = new q02(values).toString();
		return new EventRecord(ownerId, builder, targetId, kind, null, jsonString, 161);
	}

	/**
	 * Führt listPlates aus.
	 *
	 * @param fileId Datei-Id
	 * @return Plates
	 */
	public final List listPlates(long fileId) {
		p8 query = new p8(fileId, (byte) 24);
		return (List) this.database.o(query);
	}

	/**
	 * Erzeugt GLB-Dateien für ausstehende Plates, bis abgebrochen wird oder keine mehr ansteht.
	 *
	 * @param isCancelled Abbruchprüfung
	 * @return Anzahl der bearbeiteten Plates
	 */
	public final int generatePlateGlbs(kotlin.jvm.functions.Function0 isCancelled) {
		int processed = 0;

		// Cancellation is checked only between entries, never during one.
		while (!(Boolean) isCancelled.invoke()) {
			RowMapper pendingQuery = new RowMapper((byte) 16);
			ComponentHolder db = this.database;
			// Each pass takes the first pending entry afresh from the database.
			PlateEntity entry = (PlateEntity) CollectionSorter.X0((List) db.o(pendingQuery));
			if (entry == null) {
				break;
			}
			long fileId = entry.modelFileId;
			int plateIndex = entry.index;
			ModelFileEntity modelFileEntity = (ModelFileEntity) db.o(new p8(fileId, (byte) 18));

			if (modelFileEntity != null) {
				File file = resolveFile(modelFileEntity.path);
				PlateEntity current = (PlateEntity) db.o(new gr2(plateIndex, fileId));
				if (current != null) {
					long called = ((Number) this.clock.get()).longValue();
					Exception error;
					try {
						// GLB extrahieren
						ModelMetadata threeMfModel = ThreeMfMetadataReader.readThreeMfModel(file);
						Iterator iterator = threeMfModel.plates.iterator();
						Object candidate;
						do {
							if (!iterator.hasNext()) {
								candidate = null;
								break;
							}
							candidate = iterator.next();
						} while (((Plate) candidate).index != plateIndex);
						Plate plate = (Plate) candidate;

						if (plate == null) {
							String str7 = "Plate " + plateIndex + " fehlt in der 3MF";
							throw new IllegalStateException(str7.toString());
						}
						File parentFile = file.getParentFile();
						// The GLB is written next to the source file and named after the plate
						// index.
						File glbFile = new File(parentFile, "plate_" + plateIndex + ".glb");
						wp3 geometry = fb3.L(file, threeMfModel, plate, glbFile);
						db.o(new hr2(current, geometry, this, modelFileEntity, glbFile, called));
						processed++;
						// Skips the increment below, so a success is counted exactly once.
						continue;
					} catch (Exception e) {
						error = e;
					}
					String message = "GLB für Datei " + fileId + " Plate " + plateIndex + " fehlgeschlagen: "
							+ error.getClass().getSimpleName();
					logger.invoke(message);
					db.o(new qe(current, this, error, (byte) 6));
				}
			}
			// Failures and entries without a file record or current plate are counted too.
			processed++;
		}

		return processed;
	}

	/** generatePlateGlbs as the GLB worker calls it: never cancelled, reports the plates handled so far after each one. */
	public final int generateGlbs(kotlin.jvm.functions.Function1 onProgress) {
		int[] handled = {0};
		return generatePlateGlbs(() -> {
			if (handled[0] > 0) {
				onProgress.invoke(handled[0]);
			}
			handled[0]++;
			return Boolean.FALSE;
		});
	}

	/**
	 * Liefert eine neue temporäre Datei im Unterordner "tmp".
	 *
	 * @return temporäre Datei
	 */
	public final File createTempFile() {
		File tmpDir = new File(this.storageDir, "tmp");
		tmpDir.mkdirs();
		// Only a path with a random name and a .part suffix. No file is created.
		String name = UUID.randomUUID().toString() + ".part";
		return new File(tmpDir, name);
	}

	/**
	 * Führt resolveFile aus.
	 *
	 * @param relativePath relativer Pfad
	 * @return Datei im Ablageverzeichnis
	 */
	public final File resolveFile(String relativePath) {
		return new File(this.storageDir, relativePath);
	}

	/**
	 * Übergibt die Geometrie der passenden Plate an den Uploader.
	 *
	 * @param job Eintrag
	 * @return Ergebnis des Uploaders oder null
	 */
	public final jj5 resolvePlateGeometry(PrintJob job) {
		SpoolRecordStore uploader = this.uploader;
		if (uploader != null) {
			Long v1 = job.modelFileId;
			if (v1 != null) {
				long fileId = v1;
				p8 query = new p8(fileId, (byte) 21);
				List entries = (List) this.database.o(query);
				Iterator iterator = entries.iterator();
				Object found;
				int index;
				Integer plateNumber;
				do {
					if (!iterator.hasNext()) {
						found = null;
						break;
					}
					found = iterator.next();
					index = ((PlateEntity) found).index;
					plateNumber = job.plateIndex;
				} while (plateNumber == null || index != plateNumber.intValue());
				PlateEntity plateEntity = (PlateEntity) found;
				if (plateEntity == null) {
					// With no match, the choice falls to CollectionSorter.r1 over all entries.
					plateEntity = (PlateEntity) CollectionSorter.r1(entries);
				}
				if (plateEntity != null) {
					String str = plateEntity.filamentsJson;
					Iterable parsed;
					if (str != null) {
						Object result;
						try {
							result = (List) jsonParser.a(listSerializer, str);
						} catch (Throwable e) {
							result = new nb4(e);
						}
						// Unparsable filament JSON is treated as an empty list.
						parsed = (List) (result instanceof nb4 ? null : result);
					} else {
						parsed = null;
					}
					Iterable warnings = parsed == null ? EmptyListHolder.i : parsed;
					ArrayList usable = new ArrayList<>();
					for (Object item : warnings) {
						PlateWarning warning = (PlateWarning) item;
						// Warnings with neither d nor e set are dropped. If none remain, the
						// uploader is not called.
						if (warning.d == null && warning.e == null) {
							continue;
						}
						usable.add(item);
					}
					if (!usable.isEmpty()) {
						ArrayList arrayList = new ArrayList<>(x80.J0(usable, 10));
						for (PlateWarning warning : (ArrayList<PlateWarning>) usable) {
							arrayList.add(new ij5(warning.a, warning.b, warning.c, warning.d, warning.e));
						}
						return uploader.computeSnapshot(job, arrayList);
					}
				}
				return null;
			}
		}
		return null;
	}

	static {
		o52 serializer = PlateWarning.Companion.serializer();
		serializer.getClass();
		listSerializer = new ik(serializer, (byte) 0);

		o52 filamentSerializer = PlateObject.Companion.serializer();
		filamentSerializer.getClass();
		modelSerializer = new ik(filamentSerializer, (byte) 0);
	}
	/** findFileById under the name the job report uses. */
	public final ModelFileEntity findFile(long fileId) {
		return findFileById(fileId);
	}

	/** findModelRecord under the name the job report uses. */
	public final ModelRecord findModel(long modelId) {
		return findModelRecord(modelId);
	}

	/** The plates of a model file, by index (listPlates typed for the job report). */
	@SuppressWarnings("unchecked")
	public final List<PlateEntity> platesForFile(long fileId) {
		return (List<PlateEntity>) listPlates(fileId);
	}
}
