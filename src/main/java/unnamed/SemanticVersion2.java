/*
 * A version value made of core, pre-release and build-metadata parts. Versions are ordered by
 * core, then pre-release; compareTo, equals and hashCode ignore build metadata. toString joins the
 * parts, adding "-" before a non-empty pre-release and "+" before non-empty metadata. parse
 * delegates to VersionParser, and COMPARATOR gives an order that also breaks ties on metadata.
 */
package unnamed;

import java.util.Comparator;

public class SemanticVersion2 implements Comparable<SemanticVersion2>
{
    public static final Comparator<SemanticVersion2> COMPARATOR;
    public final CoreVersion core;
    public final VersionPart preRelease;
    public final VersionPart buildMetadata;
    
    static {
        COMPARATOR = new MetadataComparator();
    }
    
    public SemanticVersion2(final CoreVersion core, final VersionPart preRelease, final VersionPart buildMetadata) {
        this.core = core;
        this.preRelease = preRelease;
        this.buildMetadata = buildMetadata;
    }
    
    public static VersionPart getBuildMetadata(final SemanticVersion2 semanticVersion) {
        return semanticVersion.buildMetadata;
    }
    
    public static SemanticVersion2 parse(final String s) {
        return VersionParser.parse(s);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality follows compareTo, so two versions that differ only in build metadata, such as
        // 1.0.0+a and 1.0.0+b, are equal.
        return this == o || (o instanceof SemanticVersion2 && this.compareTo((SemanticVersion2)o) == 0);
    }
    
    public String buildMetadataString() {
        return this.buildMetadata.toString();
    }
    
    public String coreString() {
        return this.core.toString();
    }
    
    @Override
    public int compareTo(final SemanticVersion2 semanticVersion) {
        final int compareTo = this.core.compareTo(semanticVersion.core);
        if (compareTo == 0) {
            return this.preRelease.compareTo(semanticVersion.preRelease);
        }
        return compareTo;
    }
    
    @Override
    public int hashCode() {
        // Mixes only the core and pre-release, matching equals, which leaves metadata out.
        return (485 + this.core.hashCode()) * 97 + this.preRelease.hashCode();
    }
    
    public boolean isGreaterThan(final SemanticVersion2 semanticVersion) {
        return this.compareTo(semanticVersion) > 0;
    }
    
    public boolean isLessThan(final SemanticVersion2 semanticVersion) {
        return this.compareTo(semanticVersion) < 0;
    }
    
    public String preReleaseString() {
        return this.preRelease.toString();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(this.coreString());
        // Each separator appears only for a non-empty part, so a version with neither part prints
        // just its core, such as 1.2.3.
        if (!this.preReleaseString().isEmpty()) {
            sb.append("-");
            sb.append(this.preReleaseString());
        }
        if (!this.buildMetadataString().isEmpty()) {
            sb.append("+");
            sb.append(this.buildMetadataString());
        }
        return sb.toString();
    }
    
    /**
     * Orders versions like {@link #compareTo}, breaking ties by build metadata.
     */
    public static class MetadataComparator implements Comparator<SemanticVersion2>
    {
        public MetadataComparator() {
        }

        @Override
        public int compare(final SemanticVersion2 semanticVersion, final SemanticVersion2 semanticVersion2) {
            int n;
            if ((n = semanticVersion.compareTo(semanticVersion2)) == 0) {
                // Ties on core and pre-release are broken by metadata. When either side's metadata
                // is the EMPTY part, the result is negated, reversing the order
                // VersionPart.compareTo gives for that pair.
                n = getBuildMetadata(semanticVersion).compareTo(getBuildMetadata(semanticVersion2));
                if (getBuildMetadata(semanticVersion) == VersionPart.EMPTY || getBuildMetadata(semanticVersion2) == VersionPart.EMPTY) {
                    n *= -1;
                }
            }
            return n;
        }
    }
}
