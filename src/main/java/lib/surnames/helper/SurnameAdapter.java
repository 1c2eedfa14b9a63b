/*
 * Adapts a CnSurnameModel's cn_surnames list to RecyclerView rows. Each holder finds its two text
 * views once. Each bind fills them from the surname at that position and sets a click that starts
 * CnSurnameDetailsActivity with the surname's five text fields as extras. The model is held by
 * reference, so the row count follows the list's current size.
 */
package lib.surnames.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.cn_surnames.CnSurnameDetailsActivity;
import com.raldator.cn_surnames.R;
import com.raldator.cn_surnames.bean.CnSurnameModel;

/**
 * One row a surname (its characters and first reading); a tap opens its details.
 */
public class SurnameAdapter extends RecyclerView.Adapter<SurnameAdapter.SurnameHolder> {

    /**
     * Used both to inflate rows and to start the details screen on a tap.
     */
    public Context context;
    public CnSurnameModel model;

    public SurnameAdapter(Context context, CnSurnameModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so items added to the model's list appear once the adapter
        // is notified.
        return model.cn_surnames.size();
    }

    @NonNull
    @Override
    public SurnameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than parent's; attachToRoot is false
        // because RecyclerView attaches rows itself.
        return new SurnameHolder(LayoutInflater.from(context).inflate(R.layout.item_cn_surname, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SurnameHolder holder, int position) {
        // s is captured by the click lambda below, so a tap sends the surname bound to this holder
        // at its last bind.
        CnSurnameModel.CnSurname s = model.cn_surnames.get(position);
        holder.surname.setText(s.surname);
        // Only the first reading is shown in the row; the second reading travels in the intent.
        holder.pronunciation.setText(s.p_first);
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context, CnSurnameDetailsActivity.class);
            // These keys are what the details screen reads. SurnamesTest matches surname,
            // pronunciation_1, pronunciation_2, details_1 and details_2 to the data fields
            // surname, p_first, p_second, d_first and d_second.
            i.putExtra("surname", s.surname);
            i.putExtra("pronunciation_1", s.p_first);
            i.putExtra("pronunciation_2", s.p_second);
            i.putExtra("details_1", s.d_first);
            i.putExtra("details_2", s.d_second);
            context.startActivity(i);
        });
    }

    /**
     * Looks up its views once per inflated row, so binding costs no findViewById calls.
     */
    public static class SurnameHolder extends RecyclerView.ViewHolder {
        public TextView surname;
        public TextView pronunciation;

        public SurnameHolder(View itemView) {
            super(itemView);
            surname = itemView.findViewById(R.id.tv_item_surname);
            pronunciation = itemView.findViewById(R.id.tv_item_pronunciation);
        }
    }
}
