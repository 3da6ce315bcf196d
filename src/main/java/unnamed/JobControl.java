package unnamed;

/** Control data a running printer history import (PrinterJob) carries beside its progress. */
public final class JobControl {
}
