package flurry.agent;

/**
 * The outcome of an event log call.
 */
public enum EventRecordStatus {
  /** The event was not recorded. */
  kFlurryEventFailed,
  /** The event was recorded. */
  kFlurryEventRecorded,
  /** The event was recorded, but with more parameters than the limit allows. */
  kFlurryEventParamsCountExceeded,
  /** The event was recorded, but a mandatory parameter was missing. */
  kFlurryEventParamsMismatched
}
