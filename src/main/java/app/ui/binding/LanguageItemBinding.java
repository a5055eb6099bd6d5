/*
 * Gives a language list row its views. inflate builds the row layout, looks up the card, flag,
 * tick and country label by ID, and returns them in final fields. If one is absent, it throws with
 * the resource name of the first ID it cannot find. The tick is stored under two fields,
 * selectIcon and selectedView, which hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class LanguageItemBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * selectedView is filled from the same selectIv as selectIcon, so both tick fields point at
     * one view from construction on.
     */
    public LanguageItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView card, @NonNull ImageView flagIv,
            @NonNull ImageView selectIv, @NonNull TextView tvCountry) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.flagIcon = flagIv;
        this.selectIcon = selectIv;
        this.countryText = tvCountry;
        this.selectedView = selectIv;
    }

    /** The tick shown on the picked row, as ItemClickListener names it. */
    @NonNull
    public final ImageView selectedView;

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the addView below is the only attach and the row is
        // not added twice. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.language_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every child view is required; leave the block at the first one that is missing.
        int id;
        missingId: {
            id = R.id.card1;
            MaterialCardView card = root.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.flag_iv;
            ImageView flagIv = root.findViewById(id);
            if (flagIv == null) {
                break missingId;
            }

            id = R.id.select_iv;
            ImageView selectIv = root.findViewById(id);
            if (selectIv == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = root.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            return new LanguageItemBinding((ConstraintLayout) root, card, flagIv, selectIv,
                tvCountry);
        }
        // Reached only by a break, with id still holding the ID whose lookup returned null.
        // getResourceName turns that integer into a readable name for the message; a missing flag,
        // for example, reports the flag_iv resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
