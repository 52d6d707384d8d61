/*
 * Binds a list of MainAllProduct records into RecyclerView rows inflated from
 * activity_all_product_show. ListItemViewHolder looks up each row's views once, when the row is
 * created, and onBindViewHolder fills them for a position. Each row shows the name, last price,
 * change and pChange texts, an arrow chosen by the sign of pChange, and a WebView loading one
 * fixed chart URL. The adapter reads the list it was given directly, so the row count follows that
 * list's current size.
 */
package org.syvidex.mcrlit.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.syvidex.mcrlit.R;
import org.syvidex.mcrlit.ebtity.MainAllProduct;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ListItemViewHolder> {
    private Context context;
    private List<MainAllProduct> items;

    /**
     * Rejects a null list up front; context stays null with this constructor.
     */
    public MarketAdapter(List<MainAllProduct> modelData) {
        if (modelData == null) {
            throw new IllegalArgumentException("modelData must not be null");
        }
        this.items = modelData;
    }

    /**
     * No null check here, so the list must be non-null before the RecyclerView asks for a count or
     * binds a row.
     */
    public MarketAdapter(List<MainAllProduct> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_all_product_show, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int position) {
        MainAllProduct model = this.items.get(position);
        listItemViewHolder.ProductName.setText(model.getName());
        listItemViewHolder.lastprice.setText(model.getLastPrice());
        listItemViewHolder.change.setText(model.getChange());
        listItemViewHolder.pChange.setText(model.getpChange());
        // Settings are applied on every bind because holders are reused, and every bind reloads
        // the same chart URL whatever the item.
        listItemViewHolder.webview.getSettings().setJavaScriptEnabled(true);
        listItemViewHolder.webview.getSettings().setUseWideViewPort(true);
        listItemViewHolder.webview.setWebViewClient(new WebViewClient());
        listItemViewHolder.webview.loadUrl("https://marketgraphs.economictimes.indiatimes.com/charting/IndexSparkLines1.aspx?IndexID=2365&width=150&height=75&chartmode=1year");
        listItemViewHolder.webview.setBackgroundResource(R.drawable.bg);
        // pChange must parse as a number or binding throws. For example, "-0.45" shows the down
        // arrow, while "0" and "1.2" show the up arrow.
        if (Double.parseDouble(model.getpChange()) < 0.0d) {
            listItemViewHolder.images.setImageResource(R.drawable.ic_down_arrow);
        } else {
            listItemViewHolder.images.setImageResource(R.drawable.ic_up_arrow);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        TextView ProductName;
        TextView change;
        TextView lastprice;
        public ImageView images;
        TextView pChange;
        WebView webview;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            this.ProductName = itemView.findViewById(R.id.name);
            this.lastprice = itemView.findViewById(R.id.lastprice);
            this.change = itemView.findViewById(R.id.change);
            this.pChange = itemView.findViewById(R.id.pChange);
            this.images = itemView.findViewById(R.id.image);
            this.webview = itemView.findViewById(R.id.webview);
        }
    }
}
