/*
 * Maps layout resource ids to binding classes, and view tags back to layout ids. getLayoutId turns
 * a root view's tag string into a layout id. getDataBinder turns that id and the inflated view
 * into the matching binding by calling that class's static bind. convertBrIdToString turns a
 * numeric bindable-property id into its name. Unknown tags and ids give 0 or null rather than an
 * exception, so callers must check the result.
 */
package android.databinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Each case calls the static bind of the binding class named after that layout, passing the
   * supplied component; an id not listed here falls through to null.
   */
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    switch(layoutId) {
      case com.norvivex.R.layout.ac_lottery:
        return com.norvivex.databinding.AcLotteryBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.ac_lottery_admin:
        return com.norvivex.databinding.AcLotteryAdminBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.activity_battle:
        return com.norvivex.databinding.ActivityBattleBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.activity_flag:
        return com.norvivex.databinding.ActivityFlagBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.activity_soundlights:
        return com.norvivex.databinding.ActivitySoundlightsBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.fr_games:
        return com.norvivex.databinding.FrGamesBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.fr_medals:
        return com.norvivex.databinding.FrMedalsBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.fr_news:
        return com.norvivex.databinding.FrNewsBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.game_win_item:
        return com.norvivex.databinding.GameWinItemBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.item_new:
        return com.norvivex.databinding.ItemNewBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.nav_drawer_footer:
        return com.norvivex.databinding.NavDrawerFooterBinding.bind(view, bindingComponent);
      case com.norvivex.R.layout.progress_bar:
        return com.norvivex.databinding.ProgressBarBinding.bind(view, bindingComponent);
    }
    // Reached for any unlisted layout id, including the 0 that getLayoutId returns for unknown
    // tags.
    return null;
  }
  /**
   * Returns null for every layout id, so only the single-view overload produces bindings from this
   * mapper.
   */
  ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a tag of the form layout/<name>_0 to its layout id, returning 0 for a null or unknown
   * tag.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on hashCode narrows the tag to at most one candidate, and each case then confirms
    // with equals because different strings can share a hash; a hash match with a different string
    // breaks out and returns 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1731210812: {
        // Example: the tag "layout/fr_games_0" lands in this case, equals confirms it, and the
        // fr_games layout id is returned.
        if(tag.equals("layout/fr_games_0")) {
          return com.norvivex.R.layout.fr_games;
        }
        break;
      }
      case -1267497029: {
        if(tag.equals("layout/fr_medals_0")) {
          return com.norvivex.R.layout.fr_medals;
        }
        break;
      }
      case -1157010441: {
        if(tag.equals("layout/progress_bar_0")) {
          return com.norvivex.R.layout.progress_bar;
        }
        break;
      }
      case -918968334: {
        if(tag.equals("layout/activity_soundlights_0")) {
          return com.norvivex.R.layout.activity_soundlights;
        }
        break;
      }
      case -846873294: {
        if(tag.equals("layout/ac_lottery_admin_0")) {
          return com.norvivex.R.layout.ac_lottery_admin;
        }
        break;
      }
      case -522783591: {
        if(tag.equals("layout/nav_drawer_footer_0")) {
          return com.norvivex.R.layout.nav_drawer_footer;
        }
        break;
      }
      case -485284958: {
        if(tag.equals("layout/ac_lottery_0")) {
          return com.norvivex.R.layout.ac_lottery;
        }
        break;
      }
      case -329248433: {
        if(tag.equals("layout/game_win_item_0")) {
          return com.norvivex.R.layout.game_win_item;
        }
        break;
      }
      case -267078670: {
        if(tag.equals("layout/fr_news_0")) {
          return com.norvivex.R.layout.fr_news;
        }
        break;
      }
      case 233262696: {
        if(tag.equals("layout/activity_flag_0")) {
          return com.norvivex.R.layout.activity_flag;
        }
        break;
      }
      case 1199958314: {
        if(tag.equals("layout/item_new_0")) {
          return com.norvivex.R.layout.item_new;
        }
        break;
      }
      case 1829639668: {
        if(tag.equals("layout/activity_battle_0")) {
          return com.norvivex.R.layout.activity_battle;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * The id indexes sKeys directly, so 0 gives "_all" and 1 gives "data", while -1 or 2 fall
   * outside the array and give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds property names in the same order as the constants in BR, so each BR value is the array
   * index of its name.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "data"};
  }
}
