// Stand-in for an asset-pack internal type (not served by any registry): only the members TaskRunnable uses.
package extraction;

public class AssetPackController {
    public PackStateStore stateStore;
    public ExtractorLoop extractorLoop;
}
