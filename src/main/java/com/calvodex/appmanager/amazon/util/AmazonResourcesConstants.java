/*
 * Holds the shared constants for Amazon monitoring: comma-separated lists of supported service
 * codes and monitor types, region codes with display names and a default per partition, property
 * keys, markers and headers for tab-and-pipe text tables, SQL text, and argument templates for
 * cluster commands. Most members are compile-time constants, but discoveryAttributes, the region
 * arrays, the default regions and the region-name map are plain public statics. Class
 * initialization runs in textual order: the static block fills discoveryAttributes from the
 * monitor type list, then regionWiseNames builds the code-to-name map. Nothing here is copied on
 * access, so a change made through one of the non-final statics is seen by every caller.
 */
package com.calvodex.appmanager.amazon.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AmazonResourcesConstants {
	
    /**
     * Forty comma-separated codes with no spaces, so split(",") yields one code per entry; the
     * first literal ends with a comma, without which its last code would fuse with DYNAMODB into a
     * single token. These short codes are a separate vocabulary from the monitor type names below,
     * and the two lists are not in matching order, so a position in one does not locate the
     * related entry in the other.
     */
    public static final String AMAZON_SUPPORTEDSERVICES =
            "ALB,BEANSTALK,AmazonClientVPN,AWSSiteToSiteVPN,AWSPrivateLinkEndpointService,AWSPrivateLinkEndpoint,AmazonTransitGateway,AmazonRabbitMQ,AmazonActiveMQ,AmazonDMSReplicationTask,AmazonDMSReplicationInstance,AmazonSecretsManager,AmazonStorageGatewayFileShares,AmazonStorageGatewayVolumes,AmazonStorageGateway,AmazonCloudHSM,AmazonKeyManagementService,AmazonWebApplicationFirewall,AmazonFileTransferFamily,AmazonAPIGatewayWebSocketAPI,AmazonDirectConnect,AmazonElasticContainerRegistry,AmazonGatewayLoadBalancer,AmazonVpcNatGateway,AmazonAPIGatewayHTTPAPI,AmazonAPIGatewayRESTAPI,AmazonFSxFileCache,AmazonCloudFront,AmazonRoute53HealthChecks,AmazonElasticFileSystem,"
                    + "DYNAMODB,EC2,ECS,EKS,LAMBDA,NLB,RDS,S3,SNS,SQS";
    
	/**
	 * Both codes also appear in AMAZON_SUPPORTEDSERVICES, so this is a subset of that list.
	 */
	public static final String AMAZON_OLDSERVICES = "S3,SNS";

    /**
     * Forty monitor type names, each literal but the last ending in a comma so concatenation keeps
     * the tokens apart; the static block below derives discoveryAttributes from this string, so
     * adding a type here also adds its name attribute.
     */
    public static final String AMAZON_SUPPORTEDMONITORTYPES =
            "AmazonClientVPN,AWSSiteToSiteVPN,AWSPrivateLinkEndpointService,AWSPrivateLinkEndpoint,AmazonTransitGateway,"
                    + "ApplicationLoadBalancer,ElasticBeanstalk,AmazonRabbitMQ,AmazonActiveMQ,AmazonDMSReplicationTask,AmazonDMSReplicationInstance,AmazonSecretsManager,AmazonStorageGatewayFileShares,AmazonStorageGatewayVolumes,AmazonStorageGateway,AmazonCloudHSM,AmazonKeyManagementService,AmazonWebApplicationFirewall,AmazonFileTransferFamily,AmazonAPIGatewayWebSocketAPI,AmazonDirectConnect,"
                    + "AmazonElasticContainerRegistry,AmazonGatewayLoadBalancer,AmazonVpcNatGateway,AmazonAPIGatewayHTTPAPI,AmazonAPIGatewayRESTAPI,AmazonFSxFileCache,AmazonCloudFront,AmazonRoute53HealthChecks,AmazonElasticFileSystem,DynamoDB,EC2Instance,ElasticContainerService,ElasticKubernetesService,"
                    + "Lambda,NetworkLoadBalancer,RDSInstance,"
                    + "S3,SimpleNotificationService,SimpleQueueService";
    public static final String AMAZONSERVICES = "AmazonServices";
    /**
     * Each service code from here through EKS also appears as a token in AMAZON_SUPPORTEDSERVICES,
     * with the same upper case.
     */
    public static final String EC2SERVICE = "EC2";
    public static final String RDSSERVICE = "RDS";
    public static final String S3SERVICE = "S3";
    public static final String SNSSERVICE = "SNS";
    public static final String DYNAMODBSERVICE = "DYNAMODB";
    public static final String ALBSERVICE = "ALB";
    public static final String NLBSERVICE = "NLB";
    public static final String SQSSERVICE = "SQS";
    public static final String LAMBDASERVICE = "LAMBDA";
    public static final String ELASTICBEANSTALKSERVICE = "BEANSTALK";
    public static final String ECS = "ECS"; //No I18N
    public static final String EKS = "EKS"; //No I18N
    
    public static final String MONITOR_TYPE_NAME = "_Name";

    /**
     * Filled once during class initialization with one entry per monitor type, in list order; it
     * is a plain ArrayList, so any change made through this field is visible to every caller.
     */
    public static List<String> discoveryAttributes = new ArrayList<String>();
    
    static {
        // Appends the suffix to each token, so "EC2Instance" becomes "EC2Instance_Name", giving
        // forty entries. This block must stay after the list's declaration, because initializers
        // run in textual order and that declaration creates the list being filled here.
        for (String monitorType : AMAZON_SUPPORTEDMONITORTYPES.split(",")) {
            discoveryAttributes.add(monitorType + MONITOR_TYPE_NAME);
        }
    }

    public static final String AMAZONTYPE = "Amazon";
    /**
     * Most names from here through EKSMONITORTYPE match a token of AMAZON_SUPPORTEDMONITORTYPES
     * exactly; the S3 and SNS row types below do not, and instead take the shape Amazon_<table
     * title>_ROW.
     */
    public static final String EC2INSTANCE = "EC2Instance";
    public static final String RDSINTANCE = "RDSInstance";
    public static final String DYNAMODB = "DynamoDB";
    public static final String APPLICATIONLOADBALANCER = "ApplicationLoadBalancer";
    public static final String NETWORKLOADBALANCER = "NetworkLoadBalancer";
    public static final String SQSMONITORTYPE = "SimpleQueueService";
    public static final String LAMBDATYPE = "Lambda";
    public static final String ELASTICBEANSTALKMONITORTYPE = "ElasticBeanstalk";
    /**
     * The middle parts, "S3 Buckets" and "Topic wise metrics", are the same titles used in
     * S3TABLESTARTS and SNSTOPICDATASTARTS.
     */
    public static final String S3BUCKETMOTYPE = "Amazon_S3 Buckets_ROW";
    public static final String SNSBUCKETMOTYPE = "Amazon_Topic wise metrics_ROW";
    public static final String ECSMONITORTYPE = "ElasticContainerService";
    public static final String EKSMONITORTYPE = "ElasticKubernetesService";
    
    /**
     * A column separator is a tab followed by a pipe, the same text as SEPARATORWITHTAB; a header
     * built with it, such as "Region\t|NumOfTopicsPerRegion...", splits back into columns on this
     * two-character string.
     */
    public static final String CONFTABLECOLUMNDELIMITER = "\t|";
    public static final String CONFTABLETABSPACE = "\t";
    public static final String HTMLBREAK = "<br>";

    public static final String NO_DATA = "-";

    public static final String TIMEOUT = "timeout";
    public static final String MONITORERROR = "monitorError";

    public static final String MONITORERROR_DELIMITER = "##";

    /**
     * The three codes are distinct and not consecutive (1, 4, 5), so checks should compare against
     * these constants rather than assume a range.
     */
    public static final int MONITORERROR_CRITICAL = 1;
    public static final int MONITORERROR_WARNING = 4;
    public static final int MONITORERROR_CLEAR = 5;

    /**
     * Thirty-two codes; each one, and each code in the China and GovCloud arrays, has a display
     * name in regionWiseCodeAndNames. The arrays are public and non-final, so both their elements
     * and the references themselves can be reassigned by any caller.
     */
    public static String[] globalRegions = new String[] {"us-east-1", "us-east-2", "us-west-1", "us-west-2","ca-central-1", "eu-west-1", "eu-west-2", "eu-west-3", 
    	"eu-central-1","eu-north-1", "ap-south-1", "ap-northeast-1", "ap-northeast-2", "ap-southeast-1","ap-southeast-2", "sa-east-1", "ap-east-1", "ap-northeast-3","me-south-1",
    	"af-south-1","eu-south-1", "ap-southeast-3", "ap-south-2", "eu-central-2", "eu-south-2", "me-central-1", "ap-southeast-4", "il-central-1","ap-southeast-5",
    	"ap-southeast-7", "ca-west-1", "mx-central-1"}; 
    public static String[] chinaRegions = new String[] {"cn-northwest-1","cn-north-1"};
    public static String[] awsGovCloudRegions = new String[] {"us-gov-east-1","us-gov-west-1"};

    /**
     * Each default is a member of its own partition's array: cn-north-1 in chinaRegions,
     * us-gov-east-1 in awsGovCloudRegions and us-east-1 in globalRegions.
     */
    public static String defaultChinaRegion = "cn-north-1";
    public static String defaultGovCloudRegion = "us-gov-east-1";
    public static String defaultGlobalRegion = "us-east-1"; 
    
    /**
     * Built once during class initialization by the method below; HashMap.get returns null for any
     * code not put there, so lookups for an unlisted region come back null.
     */
    public static HashMap<String,String> regionWiseCodeAndNames = regionWiseNames();
    
	/**
	 * Returns a new map of thirty-six entries, the thirty-two global codes plus two China and two
	 * GovCloud codes; the order of puts does not matter because a HashMap keeps no order, and a
	 * repeated key would simply replace the earlier name.
	 */
	private static HashMap<String,String> regionWiseNames(){
		HashMap<String,String> codeNames = new HashMap<String,String>();
		
		codeNames.put("us-east-1","US East (N.Virginia)");
		codeNames.put("us-east-2","US East (Ohio)");
		codeNames.put("us-west-1","US West (N.California)");
		codeNames.put("us-west-2","US West (Oregon)");
		codeNames.put("ca-central-1","Canada (Central)");
		codeNames.put("eu-west-1","EU (Ireland)");
		codeNames.put("eu-west-2","EU (London)");
		codeNames.put("eu-west-3","EU (Paris)");
		codeNames.put("eu-central-1","EU (Frankfurt)");
		codeNames.put("eu-north-1","EU (Stockholm)");
		codeNames.put("ap-south-1","Asia Pacific (Mumbai)");
		codeNames.put("ap-northeast-1","Asia Pacific (Tokyo)");
		codeNames.put("ap-northeast-2","Asia Pacific (Seoul)");
		codeNames.put("ap-southeast-1","Asia Pacific (Singapore)");
		codeNames.put("ap-southeast-2","Asia Pacific (Sydney)");
		codeNames.put("ap-southeast-3","Asia Pacific (Jakarta)");
		codeNames.put("sa-east-1","South America (Sao Paulo)");
		codeNames.put("ap-east-1","Asia Pacific (Hong Kong)");
		codeNames.put("ap-northeast-3","Asia Pacific (Osaka-Local)");
		codeNames.put("me-south-1","Middle East (Bahrain)");
		codeNames.put("af-south-1","Africa (Cape Town)");
		codeNames.put("eu-south-1","Europe (Milan)");
		codeNames.put("ap-south-2", "Asia Pacific (Hyderabad)");
		codeNames.put("eu-central-2", "Europe (Zurich)");
		codeNames.put("eu-south-2", "Europe (Spain)");
		codeNames.put("me-central-1", "Middle East (UAE)");
		codeNames.put("ap-southeast-4", "Asia Pacific (Melbourne)");
		codeNames.put("il-central-1", "Israel (Tel Aviv)");
		codeNames.put("ap-southeast-5", "Asia Pacific (Malaysia)");
		codeNames.put("ap-southeast-7", "Asia Pacific (Thailand)");
		codeNames.put("ca-west-1", "Canada (Calgary)");
		codeNames.put("mx-central-1", "Mexico (Central)");
		codeNames.put("cn-north-1", "China (Beijing)");
		codeNames.put("cn-northwest-1", "China (Ningxia)");
		codeNames.put("us-gov-east-1", "AWS GovCloud (US-Gov-East)");
		codeNames.put("us-gov-west-1", "AWS GovCloud (US-Gov-West)");
		
		return codeNames;
	}
	
	public static final String AWSREGIONPROP = "REGION";
	public static final String REGIONPROP = "SQSRegion";
	public static final String AWSACCESSKEY = "accessKey";
	/**
	 * The property key for the secret key is the literal "Password", which does not mirror the
	 * constant's name, so lookups must go through this constant.
	 */
	public static final String AWSSECRETACCESSKEY = "Password";
	public static final String AWSACCOUNTID = "AwsAccountId";
    public static final String ACCOUNT_TYPE = "AccountType";
	public static final String DCCOMPONENT = "DCComponents";
	public static final String RESOURCEIDPROP = "resourceid";
	public static final String POLLINTERVALPROP = "pollintervalinmin";
	public static final String AUTHENTICATIONPROP = "authentication";
	public static final String AUTHPASSEDPROP = "passed";
	public static final String AUTHFAILEDPROP = "failed";
	public static final String STREAMENABLED = "ENABLED";
	public static final String STREAMDISABLED = "DISABLED";
	public static final String STREAMACTIVE = "ACTIVE";
	public static final String SERVICEINSTANCEID = "INSTANCEID";
	/**
	 * Start and end markers of a table share its title, so a block can be found by matching the
	 * pair; every marker and header ends in a newline, so concatenating them puts each on its own
	 * line. This header has eight columns separated by tab-pipe.
	 */
	public static final String SNSTOPICDATASTARTS = "<--table Topic wise metrics starts-->\n";
	public static final String SNSTOPICDATAHEADERS = "TopicARN"+CONFTABLECOLUMNDELIMITER+"TopicName"+CONFTABLECOLUMNDELIMITER+
									"TopicRegion"+CONFTABLECOLUMNDELIMITER+"MsgPublishedPerTopic"
											+CONFTABLECOLUMNDELIMITER+"NotificationsDeliveredPerTopic"
													+CONFTABLECOLUMNDELIMITER+"NotificationsFailedPerTopic"
						+CONFTABLECOLUMNDELIMITER+"PublishSizePerTopic"
						+CONFTABLECOLUMNDELIMITER+"SubscriptionCount"+"\n";
	public static final String SNSTOPICDATAENDS = "<--table Topic wise metrics ends-->\n";
	public static final String SNSREGIONDATASTARTS = "<--table Region wise metrics starts-->\n";
	/**
	 * Seven columns, from Region to SMSMonthToDateUSDPerRegion, joined with the same tab-pipe
	 * separator and ending in a newline.
	 */
	public static final String SNSREGIONDATAHEADERS = "Region"+CONFTABLECOLUMNDELIMITER+
			"NumOfTopicsPerRegion"+CONFTABLECOLUMNDELIMITER+"MsgPublishedPerRegion"
			+CONFTABLECOLUMNDELIMITER+"NotificationsDeliveredPerRegion"
			+CONFTABLECOLUMNDELIMITER+"NotificationsFailedPerRegion"
					+CONFTABLECOLUMNDELIMITER+"PublishSizePerRegion"
					+CONFTABLECOLUMNDELIMITER+"SMSMonthToDateUSDPerRegion"+"\n";
	public static final String SNSREGIONDATAENDS = "<--table Region wise metrics ends-->\n";
	public static final String DDBACCOUNTTABLESTARTS = "<--table DynamoDB Account Limits starts-->\n";
	/**
	 * Eight columns joined by a bare pipe with no tab, unlike the other headers here, so splitting
	 * this line on the tab-pipe separator leaves it as one piece.
	 */
	public static final String DDBACCOUNTTABLEHEADERS = "DdbRegion"+"|"+"DdbRegionName"+"|"+"RegionMaxReadCU"+"|"+
													"RegionMaxWriteCU"+"|"+
													"RegionProvisionedReadCU"+"|"+
													"RegionProvisionedWriteCU"+"|"+
													"TableReadMaximumLimit"+"|"+
													"TableWriteMaximumLimit"+"\n";
	public static final String DDBACCOUNTTABLEENDS = "<--table DynamoDB Account Limits ends-->\n";
	public static final String AWSBILLINGDCCOMPONENT = "AWSBilling";
	public static final String MTDSERVICESTTABLESTARTS = "<--table Month-to-Date Spend by Service starts-->\n";
	/**
	 * Two columns: the service and its month-to-date cost.
	 */
	public static final String MTDSERVICESTTABLEHEADERS = "AWSService"+CONFTABLECOLUMNDELIMITER+"MTDCostByService"+"\n";
    public static final String MTDSERVICESTTABLEENDS = "<--table Month-to-Date Spend by Service ends-->\n";
	/**
	 * Pattern letters follow Java date formatting: MM is month while lowercase mm would be
	 * minutes, so this gives a four-digit year and a two-digit month and day, joined by hyphens.
	 */
	public static final String AWSBILLINGDATEFORMAT = "yyyy-MM-dd";
	public static final String FIFO = "FIFO";
	public static final String STANDARD = "Standard";
	public static final String FUNCTIONNAME = "FUNCTION";
	/**
	 * Two positional parameters, bound in order: the parent RESOURCEID first, then the child TYPE.
	 */
	public static final String PARENTCHILDMOQUERY = "select RESOURCEID, RESOURCENAME from AM_ManagedObject join AM_PARENTCHILDMAPPER on AM_ManagedObject.RESOURCEID=AM_PARENTCHILDMAPPER.CHILDID where AM_PARENTCHILDMAPPER.PARENTID=? and TYPE=?";
	/**
	 * The %s is filled with String.format before the statement is prepared; for two types,
	 * formatting with "?,?" gives TYPE IN (?,?), leaving three parameters with the parent id bound
	 * first.
	 */
	public static final String PARENTCHILDMOQUERYFORMULTIPLESERVICES = "select RESOURCEID, RESOURCENAME, TYPE from AM_ManagedObject join AM_PARENTCHILDMAPPER on AM_ManagedObject.RESOURCEID=AM_PARENTCHILDMAPPER.CHILDID where AM_PARENTCHILDMAPPER.PARENTID=? and TYPE IN (%s)";
	public static final String ELASTICBEANSTALKEVENTS = "ElasticBeanstalkEvents";
	public static final String SEPARATORWITHTAB = "\t|";
	public static final String NUMBEROFS3BUCKETSMETRIC = "NumOfS3Buckets";
	public static final String S3STORAGEDCC = "S3BucketTABLEDATA";
	public static final String S3REQUESTDCC = "S3BucketREQUESTDATA";
	public static final String S3TABLESTARTS = "<--table S3 Buckets starts-->\n";
	/**
	 * Sixteen columns, some with spaces in their names; unlike the other headers, a tab follows
	 * the last one before the newline, so splitting on the separator leaves "FirstByteLatency\t\n"
	 * as the final piece.
	 */
	public static final String S3TABLEHEADERS = "BucketName"+SEPARATORWITHTAB+
			"Creation Time"+SEPARATORWITHTAB+
			"Bucket Size"+SEPARATORWITHTAB+
			"Bucket Location"+SEPARATORWITHTAB+
			"Virtual Folders"+SEPARATORWITHTAB+
			"Number of Objects"+SEPARATORWITHTAB+
			"GetRequests"+SEPARATORWITHTAB+
			"PutRequests"+SEPARATORWITHTAB+
			"AllRequests"+SEPARATORWITHTAB+
			"AllRequestsRate"+SEPARATORWITHTAB+
			"4xxErrors"+SEPARATORWITHTAB+
			"5xxErrors"+SEPARATORWITHTAB+
			"BytesDownloaded"+SEPARATORWITHTAB+
			"BytesUploaded"+SEPARATORWITHTAB+
			"TotalRequestLatency"+SEPARATORWITHTAB+
			"FirstByteLatency"+"\t"+"\n";
	public static final String S3TABLEENDS = "<--table S3 Buckets ends-->\n";
	
	public static final String RESOURCETYPE = "RESOURCETYPE";

	public static final String NUMBEROFECSCLUSTERS = "NumberOfECSClusters";

    public static final String CLUSTERNAME = "ClusterName";
    
    public static final String NUMBEROFEC2INSTANCES = "NumOfEc2Instances";
    

    public static final String ADVANCEDSETTINGS = "AdvancedSettings";

    public static final String STOPDISCOVERY = "StopDiscovery";

    public static final String DELETEDRESOURCEACTION = "DeletedResourceAction";

    public static final String NAMEFILTERREGEX = "NameFilterRegex";
    
	/**
	 * As a full-match pattern it accepts any name without line breaks, including an empty one.
	 */
	public static final String DEFAULTREGEX = ".*";
	
	public static final String AWSGLOBAL = "AwsGlobal";
	public static final String AWSCHINA = "AwsChina";
	public static final String AWSGOVCLOUD = "AwsGovCloud";
	public static final String ALLREGIONS = "All-Regions";

	public static final String EKSCLUSTERNAME = "EKSClusterName";
	/**
	 * Arguments only, with no executable name; the two %s are filled in order, first the cluster
	 * name and then the proxy URL.
	 */
	public static final String KUBE_SET_PROXY_CMD = "config set clusters.%s.proxy-url %s";
	public static final String KUBE_VERSION_CMD = "version -o json";
	public static final String KUBE_NAMESPACE_CMD = "get namespaces -o json";
	/**
	 * Only the component, pod, service, deployment and volume commands carry --all-namespaces; the
	 * version, namespace, node and describe commands have no such flag.
	 */
	public static final String KUBE_COMPONENT_CMD = "get componentstatuses -o json --all-namespaces";
	public static final String KUBE_NODE_CMD = "get nodes -o json";
	public static final String KUBE_PODS_CMD = "get pods -o json --all-namespaces";
	public static final String KUBE_SERVICE_CMD = "get services -o json --all-namespaces";
	public static final String KUBE_DEPLOYMENT_CMD = "get deployments -o json --all-namespaces";
	public static final String KUBE_PV_CMD = "get persistentvolumes -o json --all-namespaces";
	public static final String KUBE_PVC_CMD = "get persistentvolumeclaims -o json --all-namespaces";
	public static final String KUBE_NODE_DESCRIBE_CMD = "describe nodes";
	/**
	 * Formatted with the region first and then the cluster name; swapping the two would place the
	 * cluster name after --region.
	 */
	public static final String KUBE_CONFIG_CMD = "eks --region %s update-kubeconfig --name %s";

	public static final String NUMBEROFEKSCLUSTERS = "NumberOfEKSClusters";

	public static final String TRIPLEHASH = "###";
	/**
	 * The %s takes a prefix, so "EC2" yields
	 * "com.calvodex.appmanager.amazon.constants.EC2Constants". Letter case must match the
	 * class name.
	 */
	public static final String FRAMEWORKCONSTANTSFILE = "com.calvodex.appmanager.amazon.constants.%sConstants";

}
