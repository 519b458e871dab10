package permission

/**
 * The app's service for asking the user for Android runtime permissions (implemented by
 * SCPermissionRequestServiceImpl); the permission use cases hold it.
 */
interface PermissionRequestService
