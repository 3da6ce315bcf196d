/*
 * Lists four ways of writing a parameter value: raw, in double quotes, URI encoded or Base64
 * encoded.
 */
package unnamed;

public enum ParamEncoding {
    RAW,
    DQUOTES,
    URI_ENCODING,
    BASE64_ENCODING
}
