/*
 * Looks each argument up in the shared region map and prints a tab-separated line; codes the map
 * lacks return null and are shown as NO_DATA.
 */
import com.calvodex.appmanager.amazon.util.AmazonResourcesConstants;

/**
 * Prints each region code given on the command line with its display name, or NO_DATA where
 * the code has none.
 */
public class RegionNames {

    public static void main(String[] args) {
        for (String code : args) {
            String name = AmazonResourcesConstants.regionWiseCodeAndNames.get(code);
            System.out.println(code + "\t" + (name != null ? name : AmazonResourcesConstants.NO_DATA));
        }
    }
}
