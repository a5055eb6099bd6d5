/*
 * Immutable pair of non-null strings, an input text and its output text, with value semantics: two
 * instances are equal exactly when both strings are equal, so it can be compared and used as a
 * hash key.
 */
package app.dorbeno.model;

import kotlin.jvm.internal.Intrinsics;

public final class DorbeNoDetailsModel {
    public final String inputText;
    public final String outputText;

    public DorbeNoDetailsModel(String inputText, String outputText) {
        // Both arguments are rejected with an exception when null, which lets equals and hashCode
        // use the fields without null checks.
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(outputText, "outputText");
        this.inputText = inputText;
        this.outputText = outputText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorbeNoDetailsModel)) {
            return false;
        }
        DorbeNoDetailsModel dorbeNoDetailsModel = (DorbeNoDetailsModel) obj;
        if (!Intrinsics.areEqual(this.inputText, dorbeNoDetailsModel.inputText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputText, dorbeNoDetailsModel.outputText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the same two fields that equals compares: input "a" (97) and output "b" (98) give
        // 97*31+98 = 3105.
        return this.outputText.hashCode() + (this.inputText.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DorbeNoDetailsModel(inputText=");
        builder.append(this.inputText);
        builder.append(", outputText=");
        builder.append(this.outputText);
        builder.append(')');
        return builder.toString();
    }
}
