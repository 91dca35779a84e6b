package unnamed;

public interface ActivityLifecycle {
    
    public void setEnabled(boolean enabled);
    
    public void setLoading(Boolean loading);
    
    public void setProgress(int progress);
    
    public void showCount(int count);
    
    public void showError(String message);
    
    public void showMessage(String message, boolean announce);
    
    public void showSubtitle(String subtitle);
    
    public void showTitle(String title);
    
    public void showConfig(ConfigLoader.ConfigFactory config);
    
    public void updateConfig(ConfigLoader.ConfigFactory config);
    
    public void applyConfig(ConfigLoader.ConfigFactory config);
    
    public void refreshConfig(ConfigLoader.ConfigFactory config);
    
}
