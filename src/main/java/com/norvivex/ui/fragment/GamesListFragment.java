/*
 * Shows the games screen: four buttons that each open a game activity, and a list of won games
 * read from saved preferences. onCreateView binds the layout, attaches the adapter and wires the
 * click listeners. Each time the fragment resumes, onResume reloads the saved games and hides the
 * win section when there are none. Otherwise it hands them to the adapter, which keeps only wins
 * with a usable hash and formats each as a title line and a short code.
 */
package com.norvivex.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivex.R;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.databinding.FrGamesBinding;
import com.norvivex.databinding.GameWinItemBinding;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.retrofit.games.Game;
import com.norvivex.screens.battle.BattleActivity;
import com.norvivex.screens.lottery.ui.activity.LotteryActivity;
import com.norvivex.screens.soundlights.SoundlightsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GamesListFragment extends Fragment {

    public static final String TAG = "GamesListFragment";

    private FrGamesBinding mBinding;
    private VictorysAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fr_games, container, false);

        mAdapter = new VictorysAdapter();
        mBinding.gamesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.gamesRecyclerView.setAdapter(mAdapter);
        mBinding.lottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LotteryActivity.class);
                // The lottery and find-your buttons open the same activity; only the TYPE_GAME
                // extra tells it which game to run.
                intent.putExtra(LotteryActivity.TYPE_GAME, Game.TYPE_LOTTERY);
                startActivity(intent);
            }
        });
        mBinding.findYour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LotteryActivity.class);
                intent.putExtra(LotteryActivity.TYPE_GAME, Game.TYPE_FIND_YOUR);
                startActivity(intent);
            }
        });
        mBinding.battle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BattleActivity.class);
                startActivity(intent);
            }
        });
        mBinding.colorMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SoundlightsActivity.class);
                startActivity(intent);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferencesManager manager = DaggerCore.getAppComponent().getPreferencesManager();
        List<Game> gamesList = manager.getGamesList();
        // Checked before the adapter is touched, so an empty list only hides the section and
        // leaves the earlier rows in the adapter.
        if (gamesList.isEmpty()) {
            mBinding.gamesWin.setVisibility(View.GONE);
            return;
        }
        // A non-empty list shows the section even when none of its games is a win, which gives an
        // empty list.
        mAdapter.setVictorys(gamesList);
        mBinding.gamesWin.setVisibility(View.VISIBLE);
    }

    private class VictorysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Pairs of display title and hash suffix. Null until the first setVictorys call;
         * getItemCount treats that as zero rows.
         */
        private List<Pair<String, String>> mVictorysList;

        VictorysAdapter() {
        }

        void setVictorys(List<Game> gameList) {
            // Rebuilt from scratch on each call, so repeated onResume calls don't duplicate rows.
            mVictorysList = new ArrayList<>();
            for (Game game : gameList) {
                if (game.isWin()) {
                    String hash = game.getHash();
                    // Wins whose hash is missing or shorter than 5 characters are dropped, because
                    // the code shown is the hash's last 5 characters.
                    if (TextUtils.isEmpty(hash) || hash.length() < 5) {
                        continue;
                    }
                    StringBuilder game_win_text = new StringBuilder();
                    game_win_text.append("Игра \"");
                    // Any type other than TYPE_LOTTERY, including find-your, is labelled with the
                    // find_your string.
                    switch (game.getType()) {
                        case Game.TYPE_LOTTERY:
                            game_win_text.append(getString(R.string.lottery));
                            break;
                        default:
                            game_win_text.append(getString(R.string.find_your));
                            break;
                    }
                    game_win_text.append("\" ");
                    // getLightIn is treated as epoch milliseconds. The pattern gives hour:minute,
                    // then the day and the full month name in the device locale.
                    String date = DateFormat.format("HH:mm dd MMMM", new Date(game.getLightIn())).toString();
                    game_win_text.append(date);
                    // For a hash "abcdef123", length 9 minus 5 is 4, so substring keeps "ef123".
                    mVictorysList.add(new Pair<>(game_win_text.toString(), hash.substring(hash.length() - 5)));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final GameWinItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_win_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
            onBindItemView((ViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return mVictorysList == null ? 0 : mVictorysList.size();
        }

        /**
         * The title line goes to the title view and the 5-character code to the hash view.
         */
        private void onBindItemView(ViewHolder holder, int position) {
            final GameWinItemBinding binding = holder.getBinding();
            binding.gameWinItemTitle.setText(mVictorysList.get(position).first);
            binding.gameWinItemHash.setText(mVictorysList.get(position).second);
        }

        /**
         * Keeps the item binding so rebinding needs no view lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private GameWinItemBinding mBinding;

            ViewHolder(GameWinItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            GameWinItemBinding getBinding() {
                return mBinding;
            }
        }
    }
}
