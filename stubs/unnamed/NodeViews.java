// Stands in for Compose's AndroidComposeView: shows layout nodes as Android views by their measure policy (column and row as LinearLayout, box as FrameLayout, text as TextView, text field as EditText, image as ImageView, lazy lists as scroll views) and their modifiers as padding, margins, layout size, background, click and touch listener. Android lays them out; there is no measure or draw engine here.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import dev.crate.app.R;
import kotlin.jvm.functions.Function0;

final class NodeViews {
    private NodeViews() {
    }

    /** Puts the views of nodes, in order, into parent, laid out as the parent's policy arranges them. */
    static void show(ViewGroup parent, List<DelegatableNode> nodes, Object policy) {
        for (int i = 0; i < nodes.size(); i++) {
            DelegatableNode node = nodes.get(i);
            Look look = new Look(node, parent.getResources().getDisplayMetrics().density);
            View view = render(node, look, parent.getContext());
            ViewGroup.LayoutParams params = look.params(parent, policy, i);
            if (parent.getChildAt(i) == view) {
                view.setLayoutParams(params);
                continue;
            }
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            parent.addView(view, i, params);
        }
        if (parent.getChildCount() > nodes.size()) parent.removeViews(nodes.size(), parent.getChildCount() - nodes.size());
    }

    private static View render(DelegatableNode node, Look look, Context context) {
        Object policy = node.policy;
        if (node.view == null || node.viewKind != kind(policy)) {
            node.view = create(policy, context);
            node.viewKind = kind(policy);
            if (policy instanceof FieldPolicy) listen((EditText) node.view, node);
        }
        View view = node.view;
        if (policy instanceof FieldPolicy) {
            EditText field = (EditText) view;
            if (!field.getText().toString().equals(node.text)) field.setText(node.text);
            // The label becomes the EditText hint, shown only while the field is empty, whereas a
            // Material TextField keeps its label visible and floats it above once there is text.
            field.setHint(((FieldPolicy) policy).label);
        } else if (policy instanceof TextPolicy) {
            // Only a colour, an sp font size and a positive line cap reach the TextView; a size in
            // em keeps the view's default, where Compose scales it from the inherited size.
            TextPolicy text = (TextPolicy) policy;
            TextView textView = (TextView) view;
            textView.setText(node.text);
            if (text.color != 0) textView.setTextColor(argb(text.color));
            // A TextUnit in sp keeps the Sp type (1) in its high word and the value's float bits in its low one.
            if (text.fontSize >>> 32 == 1) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) text.fontSize));
            if (text.maxLines > 0) textView.setMaxLines(text.maxLines);
        } else if (policy instanceof ImagePolicy) {
            // Only an Integer source, taken as a drawable resource id, is shown; any other source
            // shows the placeholder drawable, where Compose would draw the given image.
            Object source = ((ImagePolicy) policy).source;
            ((ImageView) view).setImageResource(source instanceof Integer ? (Integer) source : R.drawable.widget_art_placeholder);
        }
        view.setPadding(look.padding[0], look.padding[1], look.padding[2], look.padding[3]);
        if (look.background != null) view.setBackgroundColor(look.background);
        else view.setBackground(null);
        Function0 click = look.click;
        view.setOnClickListener(click == null ? null : v -> click.invoke());
        view.setClickable(click != null);
        view.setOnTouchListener(look.drag);
        ViewGroup group = view instanceof ScrollView || view instanceof HorizontalScrollView ? (ViewGroup) ((ViewGroup) view).getChildAt(0)
                : view instanceof ViewGroup ? (ViewGroup) view : null;
        if (group instanceof LinearLayout && !(policy instanceof LazyPolicy)) ((LinearLayout) group).setGravity(gravity(alignment(policy)));
        if (group != null) show(group, node.children, policy);
        return view;
    }

    private static Class<?> kind(Object policy) {
        return policy == null ? BoxPolicy.class : policy.getClass();
    }

    /** A field's edits go to its node's current onValueChange, its keyboard action to onDone. */
    private static void listen(EditText field, DelegatableNode node) {
        // Every field is made single-line here, while a Compose TextField wraps onto several lines
        // unless singleLine is set.
        field.setSingleLine(true);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (!text.toString().equals(node.text)) ((FieldPolicy) node.policy).onValueChange.invoke(text.toString());
            }
        });
        field.setOnEditorActionListener((view, action, event) -> {
            ((FieldPolicy) node.policy).onDone.invoke();
            return true;
        });
    }

    private static View create(Object policy, Context context) {
        if (policy instanceof FieldPolicy) return new EditText(context);
        if (policy instanceof TextPolicy) return new TextView(context);
        if (policy instanceof ImagePolicy) return new ImageView(context);
        if (policy instanceof ColumnPolicy || policy instanceof RowPolicy) return linear(context, policy instanceof RowPolicy);
        if (!(policy instanceof LazyPolicy)) return new FrameLayout(context);
        // Every item gets its view at once inside the scroll view, where a Compose lazy list
        // composes only the items in view.
        LazyPolicy lazy = (LazyPolicy) policy;
        ViewGroup items = linear(context, lazy.horizontal);
        if (lazy.columns > 1) {
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(lazy.columns);
            items = grid;
        }
        FrameLayout scroll = lazy.horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
        scroll.addView(items, new FrameLayout.LayoutParams(lazy.horizontal ? -2 : -1, lazy.horizontal ? -1 : -2));
        return scroll;
    }

    private static LinearLayout linear(Context context, boolean horizontal) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return layout;
    }

    /** The ARGB word of a colour packed as Compose keeps an sRGB one. */
    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    private static Object alignment(Object policy) {
        return policy instanceof ColumnPolicy ? ((ColumnPolicy) policy).alignment : policy instanceof RowPolicy ? ((RowPolicy) policy).alignment
                : policy instanceof BoxPolicy ? ((BoxPolicy) policy).alignment : null;
    }

    /**
     * Only these five alignment names map; any other name, such as an end or bottom one, lines up
     * at the start, which Compose would place elsewhere.
     */
    private static int gravity(Object alignment) {
        if (!(alignment instanceof String)) return Gravity.NO_GRAVITY;
        return switch ((String) alignment) {
            case "top" -> Gravity.TOP;
            case "center" -> Gravity.CENTER;
            case "centerVertically" -> Gravity.CENTER_VERTICAL;
            case "bottomStart" -> Gravity.BOTTOM | Gravity.START;
            default -> Gravity.START;
        };
    }

    private static float spacing(Object policy) {
        SpacedArrangement arrangement = policy instanceof ColumnPolicy ? ((ColumnPolicy) policy).arrangement
                : policy instanceof RowPolicy ? ((RowPolicy) policy).arrangement : null;
        return arrangement != null ? arrangement.space : policy instanceof LazyPolicy ? ((LazyPolicy) policy).spacing : 0;
    }

    /** Whether the node takes its parent's whole width: a fill, a grid, a row with weighted children, or a child that does (a wrapping parent grows to it, as in Compose). */
    private static boolean fillsWidth(DelegatableNode node) {
        boolean fills = has(node.modifier, ModifierElement.FILL) || node.policy instanceof LazyPolicy && ((LazyPolicy) node.policy).columns > 1;
        for (DelegatableNode child : node.children) {
            fills |= fillsWidth(child) || node.policy instanceof RowPolicy && has(child.modifier, ModifierElement.WEIGHT);
        }
        return fills;
    }

    private static boolean has(UiModifier modifier, byte kind) {
        return !modifier.all(element -> !(element instanceof ModifierElement) || ((ModifierElement) element).kind != kind);
    }

    /** What a node's modifiers give its view, read outermost first. */
    private static final class Look {
        final float density;
        final int[] padding = new int[4];
        final int[] margins = new int[4];
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight;
        Integer background;
        Function0 click;
        DragGesture drag;
        String align;
        // Padding before a size, background or click is outside the view: its margins.
        boolean boxed;

        Look(DelegatableNode node, float density) {
            this.density = density;
            if (fillsWidth(node)) width = ViewGroup.LayoutParams.MATCH_PARENT;
            for (DelegatableNode child : node.children) {
                if (node.policy instanceof ColumnPolicy && has(child.modifier, ModifierElement.WEIGHT)) height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            node.modifier.foldIn((look, element) -> {
                if (element instanceof ModifierElement) add((ModifierElement) element);
                return look;
            }, this);
        }

        private void add(ModifierElement element) {
            float[] values = element.values;
            switch (element.kind) {
                case ModifierElement.PADDING -> {
                    for (int i = 0; i < 4; i++) (boxed ? padding : margins)[i] += px(values[i]);
                }
                case ModifierElement.SIZE -> {
                    if (!Float.isNaN(values[0])) width = px(values[0]);
                    if (!Float.isNaN(values[1])) height = px(values[1]);
                }
                case ModifierElement.FILL -> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (values.length > 1) height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                case ModifierElement.BACKGROUND -> background = argb((Long) element.value);
                case ModifierElement.CLICK -> click = (Function0) element.value;
                case ModifierElement.WEIGHT -> weight = values[0];
                case ModifierElement.ALIGN -> align = (String) element.value;
                case ModifierElement.DRAG -> drag = (DragGesture) element.value;
                default -> {
                }
            }
            boxed |= element.kind != ModifierElement.PADDING && element.kind != ModifierElement.WEIGHT && element.kind != ModifierElement.ALIGN;
        }

        private int px(float dp) {
            return Math.round(dp * density);
        }

        /** Layout params for the parent's kind, with the policy's spacing before all but the first child. */
        ViewGroup.LayoutParams params(ViewGroup parent, Object policy, int index) {
            ViewGroup.MarginLayoutParams params;
            int space = px(spacing(policy));
            if (parent instanceof GridLayout) {
                GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                cell.width = 0;
                if (index >= ((GridLayout) parent).getColumnCount()) margins[1] += space;
                params = cell;
            } else if (parent instanceof LinearLayout) {
                boolean horizontal = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
                params = new LinearLayout.LayoutParams(weight > 0 && horizontal ? 0 : width, weight > 0 && !horizontal ? 0 : height, weight);
                if (index > 0) margins[horizontal ? 0 : 1] += space;
            } else {
                params = new FrameLayout.LayoutParams(width, height, gravity(align != null ? align : alignment(policy)));
            }
            params.setMargins(margins[0], margins[1], margins[2], margins[3]);
            params.setMarginStart(margins[0]);
            params.setMarginEnd(margins[2]);
            return params;
        }
    }
}
