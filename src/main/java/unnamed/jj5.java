package unnamed;

/**
 * What the spool store reports after booking a job's plate filaments (its snapshot result).
 */
public interface jj5 {
}
