/*
 * apply casts its input to the type its tag expects. It then either performs a side effect and
 * returns UnitValue, or computes and returns a value. Tags 0 and 1 invalidate nodes, 2 writes
 * layout properties and 7 chooses a data store. Tags 18 and 20 configure plugin setups, and 19 and
 * 21 through 23 build or inspect key/value JsonFields. Other tags format text or read entity
 * fields. Several tags only cast and return unit, and any tag without its own case returns the
 * entity id.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Each tag selects one of several small functions that share this class.
public final class TaggedFunction implements NodeFactory {
    public final byte tag;

    public TaggedFunction(byte b) {
        this.tag = b;
    }

    @Override
    public final Object apply(Object input) {
        byte tag = this.tag;
        Object unit = UnitValue.INSTANCE;
        switch (tag) {
            case (byte) 0: {
                InvalidatableNode target = (InvalidatableNode) input;
                target.getClass();
                Invalidations.invalidate(target);
                return unit;
            }
            case (byte) 1:
                ((InvalidatableNode) input).invalidateSelf();
                return unit;
            case (byte) 2: {
                PropertyWriter writer = (PropertyWriter) input;
                // The width is the upper 32 bits of the packed value, e.g. a packed
                // 0x0000006400000032 gives 100.
                writer.put(Brush.widthKey, (int) (writer.target().packedValue() >> 32));
                // The fraction property is written as 0 alongside the width.
                writer.put(Brush.fractionKey, 0.0f);
                return unit;
            }
            case (byte) 3: {
                LayoutResult layoutResult = (LayoutResult) input;
                return unit;
            }
            case (byte) 4:
                ((DrawScope) input).release();
                return unit;
            case (byte) 5:
            case (byte) 6:
            case (byte) 24: {
                Placement placement = (Placement) input;
                return unit;
            }
            case (byte) 7: {
                LocalMap locals = (LocalMap) input;
                LocalKey contextKey = CompositionLocals.context;
                locals.getClass();
                Object services;
                // Reads the Android Context from the composition locals. Devices that report the
                // leanback system feature get AppServices' data store, and all others get
                // StandardServices' store.
                if (!((Context) Brush.readLocal(locals, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    StandardServicesHolder.INSTANCE.getClass();
                    services = StandardServices.dataStore;
                } else {
                    services = AppServices.dataStore;
                }
                return services;
            }
            case (byte) 8:
                // Emits through SettingKeys with argument 0; tag 14 uses the same call with 1.
                SettingKeys.emit((Emitter) input, 0);
                return unit;
            case (byte) 9: {
                CharSequence charSequence = (CharSequence) input;
                charSequence.getClass();
                return charSequence.toString();
            }
            case (byte) 10: {
                HttpMethod httpMethod = (HttpMethod) input;
                httpMethod.getClass();
                // Returns the length of the method name, e.g. "GET" gives 3.
                return Integer.valueOf(httpMethod.name.length());
            }
            case (byte) 11: {
                Emitter emitter = (Emitter) input;
                return unit;
            }
            case (byte) 12:
            case (byte) 13:
                ((ValueProvider2) input).getClass();
                throw new ClassCastException();
            case (byte) 14:
                SettingKeys.emit((Emitter) input, 1);
                return unit;
            case (byte) 15:
                ((Long) input).getClass();
                return unit;
            case (byte) 16: {
                UiNode uiNode = (UiNode) input;
                Density node;
                // Only Density nodes carry a deactivated flag. Any other node type passes
                // unchecked, while a deactivated Density is reported through ErrorReporter with
                // the node in the message.
                if (uiNode instanceof Density) {
                    node = (Density) uiNode;
                } else {
                    node = null;
                }
                if (node != null && node.isDeactivated) {
                    ErrorReporter.illegalState("Apply is called on deactivated node " + uiNode);
                }
                return unit;
            }
            case (byte) 17:
                // True for any Visitable that is not a VisitableGroup.
                return Boolean.valueOf((((Visitable) input) instanceof VisitableGroup) ^ true);
            case (byte) 18: {
                PluginSetup setup = (PluginSetup) input;
                setup.getClass();
                // Stores the configured key list in the client's attributes, then installs a
                // PluginHandler on the stream-reader hook.
                ArrayList keys = ((KeyListConfig) setup.config).keys;
                setup.client.attributes.put(KeyListAttribute.KEY, keys);
                setup.on(StreamReader.hook, new PluginHandler(4, null, (byte) 0));
                return unit;
            }
            case (byte) 19: {
                JsonField jsonField = (JsonField) input;
                jsonField.getClass();
                return Integer.valueOf(((String) jsonField.first).length());
            }
            case (byte) 20: {
                PluginSetup setup = (PluginSetup) input;
                setup.getClass();
                SuspendStep step = new SuspendStep(3, null, (byte) 6);
                PluginHandler receiveHandler = new PluginHandler(step, null, (byte) 2);
                // Registers the receive interceptor under the name "onCallReceive" and the respond
                // interceptor under "onCallRespond", each on its own pipeline with its own
                // transform.
                setup.intercept(setup.receivePipeline, Interceptor.receiveHook, "onCallReceive", ReceiveTransform.INSTANCE,
                        new HandlerWrapper(receiveHandler, null, (byte) 1));
                DefaultsEntry defaults = PluginDefaults.entry;
                PluginHandler respondHandler = new PluginHandler(4, null, (byte) 3);
                setup.intercept(setup.respondPipeline, Interceptor.respondHook, "onCallRespond", RespondTransform.INSTANCE,
                        respondHandler);
                ClientScope client = setup.client;
                AttributeStore attributes = client.attributes;
                AttrKey preferenceKey = PreferenceAttribute.KEY;
                PreferenceConfig config = (PreferenceConfig) setup.config;
                ArrayList items = config.items;
                // Collects each item's value and removes duplicates by passing the values through
                // a set before storing them as a list. The initial capacity comes from
                // sizeOrDefault with 10.
                ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                for (PreferenceItem item : (ArrayList<PreferenceItem>) items) {
                    values.add(item.value);
                }
                List distinctValues = CollectionOps.toList(CollectionOps.toSet(values));
                preferenceKey.getClass();
                attributes.put(preferenceKey, distinctValues);
                // Only the first configured item's fallback is read. If that item has none,
                // nothing is stored, even when later items have one; with no items there is no
                // fallback either.
                Object fallback = null;
                Iterator iterator = config.items.iterator();
                if (iterator.hasNext()) {
                    fallback = ((PreferenceItem) iterator.next()).fallback;
                }
                if (fallback != null) {
                    // The fallback goes into the parent client's attributes when a parent exists,
                    // otherwise into this client's.
                    ClientScope parent = setup.parentClient;
                    (parent != null ? parent.attributes : client.attributes).put(FallbackAttribute.KEY, fallback);
                }
                return unit;
            }
            case (byte) 21: {
                MatchResultOpt matchResultOpt = (MatchResultOpt) input;
                matchResultOpt.getClass();
                MatchGroupCollection matchGroupCollection = matchResultOpt.groups;
                // Regex groups 2 and 4 become the key and value, and a group that did not take
                // part becomes "".
                MatchGroupValue groupAt = matchGroupCollection.groupAt(2);
                String key;
                if (groupAt != null) {
                    key = groupAt.value;
                } else {
                    key = "";
                }
                MatchGroupValue groupAt2 = matchGroupCollection.groupAt(4);
                String value;
                if (groupAt2 != null) {
                    value = groupAt2.value;
                } else {
                    value = "";
                }
                return new JsonField(key, value);
            }
            case (byte) 22: {
                JsonField jsonField = (JsonField) input;
                jsonField.getClass();
                // Keeps fields whose key does not start with "$", e.g. "$ref" yields false.
                return Boolean.valueOf(!IntParser.startsWith((String) jsonField.first, "$", false));
            }
            case (byte) 23: {
                JsonField jsonField = (JsonField) input;
                jsonField.getClass();
                String value = (String) jsonField.second;
                // A value that starts and ends with a double quote is replaced by
                // StringUtils.unquote's result under the same key; other fields are returned
                // unchanged.
                if (IntParser.startsWith(value, "\"", false) && IntParser.endsWith(value, "\"", false)) {
                    String unquoted = StringUtils.unquote(value);
                    Object key = jsonField.first;
                    jsonField = new JsonField(key, unquoted);
                }
                return jsonField;
            }
            case (byte) 25: {
                ContextElement2 element = (ContextElement2) input;
                Object found = null;
                // Yields the element only when it is a BlockingDispatcher, otherwise null.
                if (element instanceof BlockingDispatcher) {
                    found = (BlockingDispatcher) element;
                }
                return found;
            }
            case (byte) 26: {
                String text = (String) input;
                List tableNames = CsvEscaper.TABLE_NAMES;
                text.getClass();
                // Each string is passed through the CSV field escaper.
                return CsvEscaper.escapeCsvField(text);
            }
            case (byte) 27: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(" : ");
                // Object arrays are expanded with Arrays.toString, so key "tags" with {"a", "b"}
                // gives "tags : [a, b]". Other values use their own string form.
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                sb.append(value);
                return sb.toString();
            }
            case (byte) 28:
                // Tag 28 reads originalName. Every tag without its own case, including any value
                // above 28, reads id instead.
                return ((ModelFileEntity) input).originalName;
            default:
                return ((ModelFileEntity) input).id;
        }
    }
}
