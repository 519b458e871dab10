package permissionpresenter

/**
 * Presenter of the system-permission interaction (implemented by SCPermissionsPresenter).
 */
interface PermissionsPresenter
