// Stand-in for the header value text of Ktor CIO's parser: a CharSequence.
package unnamed;

public interface HeaderText extends CharSequence {
}
