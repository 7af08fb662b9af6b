package flurry.agent;

import java.util.HashMap;
import java.util.Map;

/**
 * Common app events with the parameters each expects, for {@link FlurryAgent#logStandardEvent}.
 */
public enum StandardEvent {
  /** The user completed a level. */
  LEVEL_COMPLETED(
      new ParamName[] {ParamName.LEVEL_NUMBER},
      new ParamName[] {ParamName.LEVEL_NAME, ParamName.SCORE}),
  /** The user made a purchase. */
  PURCHASED(
      new ParamName[] {ParamName.PRICE, ParamName.CURRENCY},
      new ParamName[] {ParamName.ITEM_ID, ParamName.ITEM_COUNT}),
  /** The user viewed a piece of content. */
  CONTENT_VIEWED(
      new ParamName[] {ParamName.CONTENT_ID},
      new ParamName[] {ParamName.CONTENT_NAME, ParamName.CONTENT_TYPE});

  /** The parameters this event must have. */
  public final ParamName[] mandatoryParams;
  /** The parameters this event should have. */
  public final ParamName[] recommendedParams;

  /**
   * The arrays are stored as given, and the public fields expose them directly.
   */
  StandardEvent(ParamName[] mandatoryParams, ParamName[] recommendedParams) {
    this.mandatoryParams = mandatoryParams;
    this.recommendedParams = recommendedParams;
  }

  /**
   * The name of a standard event parameter.
   */
  public static final class ParamName {
    /** The level's number. */
    public static final ParamName LEVEL_NUMBER = new ParamName("level_number");
    /** The level's name. */
    public static final ParamName LEVEL_NAME = new ParamName("level_name");
    /** The score reached. */
    public static final ParamName SCORE = new ParamName("score");
    /** The price paid. */
    public static final ParamName PRICE = new ParamName("price");
    /** The currency of the price. */
    public static final ParamName CURRENCY = new ParamName("currency");
    /** The item's id. */
    public static final ParamName ITEM_ID = new ParamName("item_id");
    /** The number of items. */
    public static final ParamName ITEM_COUNT = new ParamName("item_count");
    /** The content's id. */
    public static final ParamName CONTENT_ID = new ParamName("content_id");
    /** The content's name. */
    public static final ParamName CONTENT_NAME = new ParamName("content_name");
    /** The content's type. */
    public static final ParamName CONTENT_TYPE = new ParamName("content_type");

    /** The name the parameter is sent under. */
    public final String name;

    /**
     * Private, so the constants above are the only ParamNames. With no equals override they
     * compare by identity.
     */
    private ParamName(String name) {
      this.name = name;
    }

    /**
     * Returns the parameter's name.
     */
    @Override
    public String toString() {
      // Returns the name the parameter is sent under, e.g. "level_number".
      return name;
    }
  }

  /**
   * The parameters of one standard event, keyed by {@link ParamName} or by a custom string.
   */
  public static final class Params {
    /**
     * Keys are either ParamName or String. ParamName.LEVEL_NUMBER and the string "level_number"
     * are distinct keys and can both be present.
     */
    private final Map<Object, String> params = new HashMap<>();

    /**
     * Sets a standard parameter.
     *
     * @param name The parameter's name.
     * @param value The value.
     * @return these parameters.
     */
    public Params putString(ParamName name, String value) {
      // A repeated name replaces the earlier value.
      params.put(name, value);
      return this;
    }

    /**
     * Sets a custom parameter.
     *
     * @param name The parameter's name.
     * @param value The value.
     * @return these parameters.
     */
    public Params putString(String name, String value) {
      params.put(name, value);
      return this;
    }

    /**
     * Returns the parameters set so far.
     *
     * @return the parameters, keyed by {@link ParamName} or string.
     */
    public Map<Object, String> toMap() {
      // Returns a copy, so later puts don't change a map already returned.
      return new HashMap<>(params);
    }
  }
}
