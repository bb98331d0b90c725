package lib.framework.binding.generated;

/** Binding variable ids, as the mappers' BR tables number them. */
public class BindingIds {
  public static final int viewmodel = 1;
}
