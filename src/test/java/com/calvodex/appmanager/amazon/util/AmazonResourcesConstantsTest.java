/*
 * Checks that the values in AmazonResourcesConstants fit together. It covers service and
 * monitor-type lists, region tables, report headers and markers, the billing date pattern, the SQL
 * child queries, kubectl command templates and the constants class name. The SQL test builds the
 * two tables the queries read in an in-memory H2 database and runs the queries against them. The
 * rows helper turns result sets into strings, so each query's output is compared as a plain list.
 */
package com.calvodex.appmanager.amazon.util;

import static com.calvodex.appmanager.amazon.util.AmazonResourcesConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

public class AmazonResourcesConstantsTest {

    @Test
    public void supportedServicesListEachServiceOnce() {
        // Splitting on commas gives one entry per service, and a HashSet of the same size proves
        // that no service appears twice.
        List<String> services = Arrays.asList(AMAZON_SUPPORTEDSERVICES.split(","));
        assertEquals(services.size(), new HashSet<String>(services).size());
        for (String service : new String[] {EC2SERVICE, RDSSERVICE, S3SERVICE, SNSSERVICE, DYNAMODBSERVICE,
                ALBSERVICE, NLBSERVICE, SQSSERVICE, LAMBDASERVICE, ELASTICBEANSTALKSERVICE, ECS, EKS}) {
            assertTrue(services.contains(service), service);
        }
        // Every old service must also be a supported one.
        assertTrue(services.containsAll(Arrays.asList(AMAZON_OLDSERVICES.split(","))));
    }

    @Test
    public void discoveryAttributesNameEachMonitorTypeOnce() {
        List<String> expected = new ArrayList<String>();
        for (String monitorType : AMAZON_SUPPORTEDMONITORTYPES.split(",")) {
            expected.add(monitorType + MONITOR_TYPE_NAME);
        }
        // The comparison is ordered, so discoveryAttributes must hold the monitor types in list
        // order, each with the MONITOR_TYPE_NAME suffix.
        assertEquals(expected, discoveryAttributes);
        assertEquals(expected.size(), new HashSet<String>(discoveryAttributes).size());
        for (String monitorType : new String[] {EC2INSTANCE, RDSINTANCE, DYNAMODB, APPLICATIONLOADBALANCER,
                NETWORKLOADBALANCER, SQSMONITORTYPE, LAMBDATYPE, ELASTICBEANSTALKMONITORTYPE, ECSMONITORTYPE, EKSMONITORTYPE}) {
            assertTrue(discoveryAttributes.contains(monitorType + MONITOR_TYPE_NAME), monitorType);
        }
    }

    @Test
    public void everyPartitionHasItsDefaultAndEveryCodeAName() {
        // Each partition's default region must be one of its own codes.
        assertTrue(Arrays.asList(globalRegions).contains(defaultGlobalRegion));
        assertTrue(Arrays.asList(chinaRegions).contains(defaultChinaRegion));
        assertTrue(Arrays.asList(awsGovCloudRegions).contains(defaultGovCloudRegion));
        for (String[] partition : new String[][] {globalRegions, chinaRegions, awsGovCloudRegions}) {
            for (String code : partition) {
                assertNotNull(regionWiseCodeAndNames.get(code), code);
            }
        }
        assertEquals("US East (N.Virginia)", regionWiseCodeAndNames.get("us-east-1"));
        assertEquals("China (Beijing)", regionWiseCodeAndNames.get("cn-north-1"));
        // An unknown code gives null, not a placeholder, which is why callers substitute NO_DATA
        // themselves.
        assertNull(regionWiseCodeAndNames.get("xx-none-1"));
    }

    @Test
    public void tableHeadersHaveTheirColumnsAndMarkersMatch() {
        // The delimiter is quoted because String.split takes a regex.
        String tab = Pattern.quote(CONFTABLECOLUMNDELIMITER);
        assertEquals(8, SNSTOPICDATAHEADERS.split(tab).length);
        assertEquals(7, SNSREGIONDATAHEADERS.split(tab).length);
        // The DynamoDB header is split on a literal pipe, not on CONFTABLECOLUMNDELIMITER.
        assertEquals(8, DDBACCOUNTTABLEHEADERS.split("\\|").length);
        assertEquals(2, MTDSERVICESTTABLEHEADERS.split(tab).length);
        String[] s3 = S3TABLEHEADERS.split(Pattern.quote(SEPARATORWITHTAB));
        assertEquals(16, s3.length);
        // Splitting keeps whatever follows the last separator, so the sixteenth S3 header ends
        // with a tab and newline.
        assertEquals("FirstByteLatency\t\n", s3[15]);
        String[][] pairs = {{SNSTOPICDATASTARTS, SNSTOPICDATAENDS}, {SNSREGIONDATASTARTS, SNSREGIONDATAENDS},
                {DDBACCOUNTTABLESTARTS, DDBACCOUNTTABLEENDS}, {MTDSERVICESTTABLESTARTS, MTDSERVICESTTABLEENDS},
                {S3TABLESTARTS, S3TABLEENDS}};
        for (String[] pair : pairs) {
            assertTrue(pair[0].endsWith(" starts-->\n"), pair[0]);
            // Each end marker must match its start marker with only " starts-->" changed to "
            // ends-->".
            assertEquals(pair[0].replace(" starts-->", " ends-->"), pair[1]);
        }
    }

    @Test
    public void billingDateFormatKeepsTheCalendarDayOnly() {
        // Calendar months count from zero, so month 2 is March. The 14:07 time must vanish from
        // the formatted text.
        GregorianCalendar afternoon = new GregorianCalendar(2026, 2, 5, 14, 7);
        assertEquals("2026-03-05", new SimpleDateFormat(AWSBILLINGDATEFORMAT).format(afternoon.getTime()));
    }

    @Test
    public void childQueriesReturnOnlyTheParentsChildrenOfTheAskedTypes() throws Exception {
        // The named in-memory database lasts only while this connection is open, so each run
        // starts with empty tables.
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:children")) {
            try (Statement ddl = db.createStatement()) {
                ddl.execute("create table AM_ManagedObject (RESOURCEID int, RESOURCENAME varchar(50), TYPE varchar(50))");
                ddl.execute("create table AM_PARENTCHILDMAPPER (PARENTID int, CHILDID int)");
            }
            // Each row: parent, child id, child name, child type.
            Object[][] children = {{1, 2, "web", "EC2Instance"}, {1, 3, "db", "RDSInstance"},
                    {1, 4, "queue", "SimpleQueueService"}, {9, 5, "other", "EC2Instance"}};
            // Each child gets one AM_ManagedObject row and one mapping row linking it to its
            // parent.
            try (PreparedStatement mo = db.prepareStatement("insert into AM_ManagedObject values (?,?,?)");
                    PreparedStatement map = db.prepareStatement("insert into AM_PARENTCHILDMAPPER values (?,?)")) {
                for (Object[] child : children) {
                    mo.setObject(1, child[1]);
                    mo.setObject(2, child[2]);
                    mo.setObject(3, child[3]);
                    mo.executeUpdate();
                    map.setObject(1, child[0]);
                    map.setObject(2, child[1]);
                    map.executeUpdate();
                }
            }
            try (PreparedStatement query = db.prepareStatement(PARENTCHILDMOQUERY)) {
                query.setInt(1, 1);
                query.setString(2, EC2INSTANCE);
                // Child 5 is also an EC2 instance but hangs under parent 9, so only child 2 passes
                // both the parent and the type filters.
                assertEquals(Arrays.asList("2 web"), rows(query, 2));
            }
            // The format fills the IN list with three placeholders. Parameter 1 stays the parent
            // id, and parameters 2 to 4 are the types.
            try (PreparedStatement query = db.prepareStatement(String.format(PARENTCHILDMOQUERYFORMULTIPLESERVICES, "?,?,?"))) {
                query.setInt(1, 1);
                query.setString(2, EC2INSTANCE);
                query.setString(3, RDSINTANCE);
                query.setString(4, SQSMONITORTYPE);
                List<String> found = rows(query, 3);
                // SQL gives no row order without ORDER BY, so rows are sorted before comparing.
                found.sort(null);
                assertEquals(Arrays.asList("2 web EC2Instance", "3 db RDSInstance", "4 queue SimpleQueueService"), found);
            }
        }
    }

    /**
     * Reads the first `columns` columns of each row as strings and joins them with single spaces.
     * For example, id 2 and name web become "2 web".
     */
    private static List<String> rows(PreparedStatement query, int columns) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (ResultSet result = query.executeQuery()) {
            while (result.next()) {
                StringBuilder row = new StringBuilder(result.getString(1));
                for (int column = 2; column <= columns; column++) {
                    row.append(' ').append(result.getString(column));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void kubeCommandsFillTheirArgumentsAndAskForJson() {
        // Arguments fill in cluster name first, then proxy URL. The region comes before the
        // cluster name in the kubeconfig command.
        assertEquals("config set clusters.prod.proxy-url http://proxy:3128",
                String.format(KUBE_SET_PROXY_CMD, "prod", "http://proxy:3128"));
        assertEquals("eks --region us-east-2 update-kubeconfig --name prod",
                String.format(KUBE_CONFIG_CMD, "us-east-2", "prod"));
        for (String command : new String[] {KUBE_VERSION_CMD, KUBE_NAMESPACE_CMD, KUBE_COMPONENT_CMD, KUBE_NODE_CMD,
                KUBE_PODS_CMD, KUBE_SERVICE_CMD, KUBE_DEPLOYMENT_CMD, KUBE_PV_CMD, KUBE_PVC_CMD}) {
            assertTrue(command.contains("-o json"), command);
        }
        // The node describe command is the one template expected to give non-JSON output.
        assertFalse(KUBE_NODE_DESCRIBE_CMD.contains("-o json"));
    }

    @Test
    public void frameworkConstantsFileNamesTheServiceClass() {
        assertEquals("com.calvodex.appmanager.amazon.constants.EC2Constants",
                String.format(FRAMEWORKCONSTANTSFILE, "EC2"));
    }
}
