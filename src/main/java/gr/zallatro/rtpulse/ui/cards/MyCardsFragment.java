/*
 * Shows the user's saved payment cards in a list that is filled from a remote request.
 * onCreateView checks that every required view is in the layout and reads the settings and user
 * from the fragment arguments. It then hands one shared cards list to the adapter, starts the
 * request through loadCards and shows the loading overlay. handleCardsResponse takes the parsed
 * reply, appends cards to that same list, refreshes the adapter and chooses between the list and
 * the empty-state text. The add-card button, the ad banner and a card-add result launcher are set
 * up alongside, and onViewCreated stores the navigation controller.
 */
package gr.zallatro.rtpulse.ui.cards;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.FragmentCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.compose.PaymentResultHandler;

import com.google.android.gms.ads.AdRequest;

import androidx.activity.result.ActivityResultLauncher;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.CardsAdapter;

import app.api.model.AppSettings;
import app.api.model.Card;
import app.api.model.User;

import app.request.RemoteRequestTask;

import app.util2.ViewFinder;

public class MyCardsFragment extends Fragment {
    public AppSettings settings;
    public User user;
    public ArrayList<Card> cards;
    public RecyclerView cardsRecycler;
    public CardsAdapter cardsAdapter;
    public TextView noSavedCards;
    public RelativeLayout loadingLayout;
    public LoadingDialog messages;
    public NavController binding;
    /**
     * Registering the launcher in a field initializer makes the registration happen while the
     * fragment is constructed, and the Activity Result API requires that before the fragment is
     * created. Results go to a PaymentResultHandler built with this fragment and the code 1.
     */
    public final ActivityResultLauncher cardAddLauncher =
        registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        (androidx.activity.result.ActivityResultCallback) new PaymentResultHandler(this, 1));

    /**
     * Builds the endpoint from the domain string resource plus the cards path, and sends the
     * user's token as the form parameter. The task gets a FragmentCallback for this fragment with
     * code 11. user must already be set, so this can only run after onCreateView has read the
     * arguments.
     */
    public final void loadCards() throws IOException {
        String request_url = getResources().getString(R.string.domain) + "/mobile/users/cards/";
        String request_params = "token=" + this.user.token;
        RemoteRequestTask cardTask = new RemoteRequestTask(requireContext(), request_url, request_params);
        cardTask.callback = new FragmentCallback(this, 11);
        cardTask.execute(null);
    }

    /**
     * Hides the loading overlay first, so it is cleared on both success and error. A "failed"
     * status shows the server's "message" text, and getString throws if that key is missing. Any
     * other non-success status shows the generic unknown-error string.
     */
    public final void handleCardsResponse(JSONObject result) throws JSONException {
        //hide loading layout
        loadingLayout.setVisibility(View.GONE);
        // optString gives an empty string for a missing key, so the comparisons below never see
        // null. A reply without "result" falls into the unknown-error branch.
        String response_status = result.optString("result");
        if (!result.has("result") || !response_status.equals("success")){
            if (response_status.equals("failed")){
                String message = result.getString("message");
                this.messages.showMessage(message);
            } else {
                this.messages.showMessage(getString(R.string.unknown_error_not));
            }
        } else {
            //build JSONARRAY from string "cards"
            JSONArray cardsJSONArray = new JSONArray(result.getString("cards"));
            for (int i=0; i<cardsJSONArray.length(); i++){
                // Each array element must be a JSON object for this cast; the catch below only
                // covers the field reads.
                JSONObject multipleavailable = (JSONObject) cardsJSONArray.get(i);
                Card card = new Card();
                try {
                    card.id = multipleavailable.getInt("id");
                    card.userId = multipleavailable.getInt("user_id");
                    card.pan = multipleavailable.getString("pan_formatted");
                    card.expire = multipleavailable.getString("expire");
                    card.method = multipleavailable.getString("method");
                    // Only the value 1 marks the default card; 0 or any other number gives false.
                    card.defaultCard = multipleavailable.getInt("default") == 1;
                } catch (JSONException e){
                    e.printStackTrace();
                    // If any field is missing or has the wrong type, the whole card becomes null,
                    // and that null is still added. The list therefore has one entry per array
                    // element, e.g. three elements with one bad gives three entries, one of them
                    // null.
                    card = null;
                }
                // The list is never cleared here, so each successful reply adds to the cards
                // already held.
                cards.add(card);
            }
        }
        // Runs on the error branch too, so the adapter is refreshed even when nothing was added.
        cardsAdapter.notifyDataSetChanged();
        //show proper layout if cards or not
        if(cards.isEmpty()){
            cardsRecycler.setVisibility(View.GONE);
        } else {
            noSavedCards.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up recursively in nested checks. Only when all eight are
        // found is the screen set up and returned.
        View view = inflater.inflate(R.layout.fragment_my_cards, container, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int id;
        id = R.id.add_card_floatButton;
        FloatingActionButton addCardFloatButton = (FloatingActionButton) ViewFinder.findViewByIdRecursive(id, view);
        if (addCardFloatButton != null) {
            id = R.id.cardsrecycler;
            RecyclerView cardsrecycler = (RecyclerView) ViewFinder.findViewByIdRecursive(id, view);
            if (cardsrecycler != null) {
                id = R.id.my_cards_ads;
                AdView myCardsAds = (AdView) ViewFinder.findViewByIdRecursive(id, view);
                if (myCardsAds != null) {
                    id = R.id.my_cards_loading_relativelayout;
                    RelativeLayout myCardsLoadingRelativelayout = (RelativeLayout) ViewFinder.findViewByIdRecursive(id, view);
                    if (myCardsLoadingRelativelayout != null) {
                        id = R.id.my_cards_progressbar;
                        ProgressBar myCardsProgressbar = (ProgressBar) ViewFinder.findViewByIdRecursive(id, view);
                        if (myCardsProgressbar != null) {
                            id = R.id.my_cards_top;
                            LinearLayout myCardsTop = (LinearLayout) ViewFinder.findViewByIdRecursive(id, view);
                            if (myCardsTop != null) {
                                id = R.id.no_saved_cards;
                                TextView noSavedCards = (TextView) ViewFinder.findViewByIdRecursive(id, view);
                                if (noSavedCards != null) {
                                    id = R.id.save_cards_title;
                                    TextView saveCardsTitle = (TextView) ViewFinder.findViewByIdRecursive(id, view);
                                    if (saveCardsTitle != null) {
                                        // The arguments bundle must be present and carry
                                        // "settings" and "user"; a null bundle throws here.
                                        this.settings = getArguments().getParcelable("settings");
                                        this.user = getArguments().getParcelable("user");
                                        this.cards = new ArrayList<>();
                                        this.messages = new LoadingDialog(requireContext(), false);
                                        this.cardsRecycler = root.findViewById(R.id.cardsrecycler);
                                        this.cardsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        // The adapter receives the same cards list object, so
                                        // appends in handleCardsResponse appear after
                                        // notifyDataSetChanged.
                                        this.cardsAdapter = new CardsAdapter(requireContext(), user, cards, messages);
                                        this.cardsRecycler.setAdapter(cardsAdapter);
                                        this.noSavedCards = root.findViewById(R.id.no_saved_cards);
                                        this.loadingLayout = root.findViewById(R.id.my_cards_loading_relativelayout);
                                        FloatingActionButton floatAddCard = root.findViewById(R.id.add_card_floatButton);
                                        try {
                                            // The request starts before the overlay is made
                                            // visible below. If loadCards throws an IOException,
                                            // its message goes to the dialog and setup continues.
                                            this.loadCards();
                                        } catch (IOException e) {
                                            this.messages.showMessage(e.getMessage());
                                        }
                                        //disable floatbutton
                                        if (user.canBuyPacket) {
                                            floatAddCard.setOnClickListener(new ClickDispatcher(this, 15));
                                        } else {
                                            floatAddCard.setVisibility(View.GONE);
                                        }
                                        this.loadingLayout.setVisibility(View.VISIBLE);
                                        AdView adView = root.findViewById(R.id.my_cards_ads);
                                        // The banner loads only when ads equals 1; any other value
                                        // hides it.
                                        if (settings.ads == 1) {
                                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                            adView.loadAd(adRequestBuilder.build());
                                        } else {
                                            adView.setVisibility(View.GONE);
                                        }
                                        return root;
                                    } else {
                                        id = R.id.save_cards_title;
                                    }
                                } else {
                                    id = R.id.no_saved_cards;
                                }
                            } else {
                                id = R.id.my_cards_top;
                            }
                        } else {
                            id = R.id.my_cards_progressbar;
                        }
                    } else {
                        id = R.id.my_cards_loading_relativelayout;
                    }
                } else {
                    id = R.id.my_cards_ads;
                }
            } else {
                id = R.id.cardsrecycler;
            }
        } else {
            id = R.id.add_card_floatButton;
        }
        // Each else branch leaves id on the first view that came back null, so the exception names
        // that view. For example, if the recycler is absent, the message names the cardsrecycler
        // resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException if no NavController can be found from this view.
        binding = Navigation.findNavController(view);
    }
}
