/*
 * Builds a tree of views from a JSON layout, choosing the class by each node's type, and draws
 * each view's fill and word before its children. The fill texture and font are shared by all views
 * and made on first draw, so no GL resource is needed until something is drawn.
 */
package com.calvarex.gdx.game.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.calvarex.gdx.game.scene2d.ui.UiButton;
import com.calvarex.gdx.game.scene2d.ui.UiLabelAtlas;

/**
 * A named view of a layout: draws the layout's solid colour and word, both tinted by the view's
 * own colour, under its children.
 */
public class View extends Group {
    /**
     * One white pixel, stretched and tinted to paint every filled view.
     */
    private static Texture white;
    private static BitmapFont font;
    /**
     * Reused on each draw, so tinting allocates no colour per frame.
     */
    private final Color tint = new Color();
    private Color fill;
    protected String text;

    /**
     * Reads a layout from the assets: each view has a type (View, UiButton or UiLabelAtlas), a
     * name, its bounds (x, y, width, height), an optional colour and word, and its children.
     */
    public static View load(String layout) {
        return create(new JsonReader().parse(Gdx.files.internal(layout)));
    }

    private static View create(JsonValue json) {
        String type = json.getString("type", "View");
        View view = type.equals("UiButton") ? new UiButton()
                : type.equals("UiLabelAtlas") ? new UiLabelAtlas() : new View();
        view.setName(json.getString("name", null));
        // Width and height have no default, so a node missing either fails to load; x and y
        // default to 0.
        view.setBounds(json.getFloat("x", 0), json.getFloat("y", 0), json.getFloat("width"), json.getFloat("height"));
        if (json.has("color")) {
            view.fill = Color.valueOf(json.getString("color"));
        }
        view.text = json.getString("text", null);
        // Children are added in file order, so later ones draw on top and are hit first.
        for (JsonValue child = json.getChild("children"); child != null; child = child.next) {
            view.addActor(create(child));
        }
        return view;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        if (fill != null) {
            if (white == null) {
                Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
                pixmap.setColor(Color.WHITE);
                pixmap.fill();
                white = new Texture(pixmap);
                pixmap.dispose();
            }
            // The fill is multiplied by the view's colour and the parent alpha, so a red fill in a
            // view at alpha 0.5 draws as red at alpha 0.5, as during a fade.
            batch.setColor(tint.set(fill).mul(color.r, color.g, color.b, color.a * parentAlpha));
            batch.draw(white, getX(), getY(), getWidth(), getHeight());
            batch.setColor(Color.WHITE);
        }
        if (text != null) {
            if (font == null) {
                font = new BitmapFont();
                font.getData().setScale(3.0f);
            }
            font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            // font.draw takes the top of the text, and adding half the cap height centres one
            // line: for height 100 and cap height 30 the caps span y + 35 to y + 65.
            font.draw(batch, text, getX(), getY() + (getHeight() + font.getCapHeight()) / 2, getWidth(), Align.center, true);
        }
        super.draw(batch, parentAlpha);
    }
}
