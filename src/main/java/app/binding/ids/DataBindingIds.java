package app.binding.ids;

/**
 * The variable ids (BR) of common_dear's binding layouts, as their setVariable and
 * notifyPropertyChanged calls read them. 0 stands for every property; entity and position keep
 * the ids that common_dear's DataBinderMapperImpl lists for them, and the variables that table
 * lacks follow it.
 */
public class DataBindingIds {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int position = 2;

  public static final int errorClick = 7;

  public static final int noLoginClick = 8;

  public static final int text = 9;
}
