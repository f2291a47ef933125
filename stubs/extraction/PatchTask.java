// Stand-in for an asset-pack internal type (not served by any registry): only the members TaskRunnable uses.
package extraction;

import ads.ExtractionTask;

public class PatchTask extends ExtractionTask {
}
