package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.novelsworld.novel4.R;

/**
 * Tells the result of an update: type 2 when new chapters were added, type 3 when there were none.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, int type) {
        super(context);
        setContentView(R.layout.dialog_message);
        TextView message = findViewById(R.id.message);
        // Any type other than 2 shows the no-new-chapters message, not only 3.
        message.setText(type == 2 ? R.string.new_chapters_message : R.string.no_new_chapters_message);
    }
}
