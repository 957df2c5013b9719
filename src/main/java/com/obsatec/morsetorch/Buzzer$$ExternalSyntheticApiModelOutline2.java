package com.obsatec.morsetorch;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract /* synthetic */ class Buzzer$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ void enableExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static /* synthetic */ void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static /* synthetic */ Font firstGlyphFont(PositionedGlyphs positionedGlyphs) {
        // Only the first glyph's font is read.
        return positionedGlyphs.getFont(0);
    }

    public static /* synthetic */ TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // Only the value under the "android:text" key is read.
        return viewTranslationResponse.getValue("android:text");
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes a single space, left to right, with the whole one-character string as context,
        // placed at the origin.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }
}
