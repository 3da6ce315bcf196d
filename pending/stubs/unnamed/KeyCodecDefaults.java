// Stand-in for a renamed library piece: KeyCodecDefaults.
package unnamed;

public class KeyCodecDefaults {
}
